/*
 * Runs the same amplitude-driven heat scheme as the bluish sideways variant, but blurs vertically.
 * Heat fades faster and pulses come more often. The output is drawn scrolled one row per tick, and
 * the tile is set up with columns = 2 at one past the flowingWater texture index.
 */
package unnamed;

import app.grid.GridConstants;

public class SmokeFX extends TextureFX
{
	protected float[] heat = new float[GridConstants.grid.area];
	protected float[] nextHeat = new float[GridConstants.grid.area];
	protected float[] amplitude = new float[GridConstants.grid.area];
	protected float[] velocity = new float[GridConstants.grid.area];
	private int tickCounter = 0;

	public SmokeFX()
	{
		super(Block.flowingWater.blockIndexInTexture + 1);
		this.columns = 2;
	}

	@Override
	public void tick()
	{
		++this.tickCounter;

		for(int x = 0; x < GridConstants.grid.size; ++x)
		{
			for(int y = 0; y < GridConstants.grid.size; ++y)
			{
				float sum = 0.0F;

				// Sums the cell and the two rows above it, wrapping at the edges; dividing by 3.2
				// fades heat to about 0.94 per tick.
				for(int yy = y - 2; yy <= y; ++yy)
				{
					int hx = x & GridConstants.grid.sizeMinusOne;
					int hy = yy & GridConstants.grid.sizeMinusOne;
					sum += this.heat[hx + hy * GridConstants.grid.size];
				}

				this.nextHeat[x + y * GridConstants.grid.size] = sum / 3.2F + this.amplitude[x + y * GridConstants.grid.size] * 0.8F;
			}
		}

		for(int x = 0; x < GridConstants.grid.size; ++x)
		{
			for(int y = 0; y < GridConstants.grid.size; ++y)
			{
				this.amplitude[x + y * GridConstants.grid.size] += this.velocity[x + y * GridConstants.grid.size] * 0.05F;

				if(this.amplitude[x + y * GridConstants.grid.size] < 0.0F)
				{
					this.amplitude[x + y * GridConstants.grid.size] = 0.0F;
				}

				// Velocity falls 0.3 each tick, and each cell has a 20% chance per tick to reset
				// to 0.5.
				this.velocity[x + y * GridConstants.grid.size] -= 0.3F;

				if(Math.random() < 0.2D)
				{
					this.velocity[x + y * GridConstants.grid.size] = 0.5F;
				}
			}
		}

		// The swap leaves the fresh values in heat and reuses the old array as the next write
		// target.
		float[] arrayF = this.nextHeat;
		this.nextHeat = this.heat;
		this.heat = arrayF;

		for(int x = 0; x < GridConstants.grid.area; ++x)
		{
			// Reads from tickCounter rows earlier, wrapped by areaMinusOne, which needs area to be
			// a power of two. This scrolls the image down one row per tick. With size 16 at tick
			// 2, pixel 0 reads (0-32)&255 = 224, which is row 14.
			float darkness = this.heat[x - this.tickCounter * GridConstants.grid.size & GridConstants.grid.areaMinusOne];

			if(darkness > 1.0F)
			{
				darkness = 1.0F;
			}

			if(darkness < 0.0F)
			{
				darkness = 0.0F;
			}

			// Colour is computed the same way as in the bluish variant: heat 0.5 gives r=40, g=66,
			// a=158.
			float grayness = darkness * darkness;
			int r = (int)(32.0F + grayness * 32.0F);
			int g = (int)(50.0F + grayness * 64.0F);
			int b = 255;
			int a = (int)(146.0F + grayness * 50.0F);

			if(this.grayscale)
			{
				int darknessR = (r * 30 + g * 59 + b * 11) / 100;
				int darknessG = (r * 30 + g * 70) / 100;
				int darknessB = (r * 30 + b * 70) / 100;
				r = darknessR;
				g = darknessG;
				b = darknessB;
			}

			this.pixels[x * 4 + 0] = (byte)r;
			this.pixels[x * 4 + 1] = (byte)g;
			this.pixels[x * 4 + 2] = (byte)b;
			this.pixels[x * 4 + 3] = (byte)a;
		}
	}
}
