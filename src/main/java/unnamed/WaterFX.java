/*
 * Animates one texture tile, at the flowingLava texture index, with a ripple grid. Each tick,
 * current is blurred over a 3x3 block shifted by a sine offset, and the average of a 2x2 block of
 * depth is added. depth is then moved along by random velocity pulses. The buffers are swapped,
 * and current is written as opaque warm pixels.
 */
package unnamed;

import app.grid.GridConstants;

public class WaterFX extends TextureFX
{
	protected float[] current = new float[GridConstants.grid.area];
	protected float[] next = new float[GridConstants.grid.area];
	protected float[] depth = new float[GridConstants.grid.area];
	protected float[] velocity = new float[GridConstants.grid.area];

	public WaterFX()
	{
		super(Block.flowingLava.blockIndexInTexture);
	}

	@Override
	public void tick()
	{
		for(int x = 0; x < GridConstants.grid.size; ++x)
		{
			for(int y = 0; y < GridConstants.grid.size; ++y)
			{
				float sum = 0.0F;
				// Truncating 1.2·sin over a 16-step period gives only -1, 0 or 1. For example, y=3
				// gives 1.2·0.924 → 1, and y=2 gives 0.85 → 0, so the sample window shifts by one
				// cell in bands.
				int tempX = (int)(MathHelper.sin((float)y * (float)Math.PI * 2.0F / 16.0F) * 1.2F);
				int tempY = (int)(MathHelper.sin((float)x * (float)Math.PI * 2.0F / 16.0F) * 1.2F);

				for(int xx = x - 1; xx <= x + 1; ++xx)
				{
					for(int yy = y - 1; yy <= y + 1; ++yy)
					{
						int hx = xx + tempX & GridConstants.grid.sizeMinusOne;
						int hy = yy + tempY & GridConstants.grid.sizeMinusOne;
						sum += this.current[hx + hy * GridConstants.grid.size];
					}
				}

				// Nine samples divided by 10 fade the value by 0.9. depth is read here before this
				// cell's own update below, and the neighbours on the next row and column have not
				// been updated yet this tick.
				this.next[x + y * GridConstants.grid.size] = sum / 10.0F + (this.depth[(x + 0 & GridConstants.grid.sizeMinusOne) + (y + 0 & GridConstants.grid.sizeMinusOne) * GridConstants.grid.size] + this.depth[(x + 1 & GridConstants.grid.sizeMinusOne) + (y + 0 & GridConstants.grid.sizeMinusOne) * GridConstants.grid.size] + this.depth[(x + 1 & GridConstants.grid.sizeMinusOne) + (y + 1 & GridConstants.grid.sizeMinusOne) * GridConstants.grid.size] + this.depth[(x + 0 & GridConstants.grid.sizeMinusOne) + (y + 1 & GridConstants.grid.sizeMinusOne) * GridConstants.grid.size]) / 4.0F * 0.8F;
				this.depth[x + y * GridConstants.grid.size] += this.velocity[x + y * GridConstants.grid.size] * 0.01F;

				if(this.depth[x + y * GridConstants.grid.size] < 0.0F)
				{
					this.depth[x + y * GridConstants.grid.size] = 0.0F;
				}

				// Velocity falls 0.06 each tick, and each cell has a 0.5% chance per tick to reset
				// to 1.5, so pulses are rare but strong.
				this.velocity[x + y * GridConstants.grid.size] -= 0.06F;

				if(Math.random() < 0.005D)
				{
					this.velocity[x + y * GridConstants.grid.size] = 1.5F;
				}
			}
		}

		// The swap makes current hold this tick's result, and the old array becomes the next write
		// target.
		float[] temp = this.next;
		this.next = this.current;
		this.current = temp;

		for(int x = 0; x < GridConstants.grid.area; ++x)
		{
			// Doubling and then clamping means any value of 0.5 or more is full brightness. For
			// example, 0.3 → 0.6 gives r=215, g=91, b=16.
			float brightness = this.current[x] * 2.0F;

			if(brightness > 1.0F)
			{
				brightness = 1.0F;
			}

			if(brightness < 0.0F)
			{
				brightness = 0.0F;
			}

			int r = (int)(brightness * 100.0F + 155.0F);
			int g = (int)(brightness * brightness * 255.0F);
			int b = (int)(brightness * brightness * brightness * brightness * 128.0F);

			if(this.grayscale)
			{
				int tempR = (r * 30 + g * 59 + b * 11) / 100;
				int tempG = (r * 30 + g * 70) / 100;
				int tempB = (r * 30 + b * 70) / 100;
				r = tempR;
				g = tempG;
				b = tempB;
			}

			this.pixels[x * 4 + 0] = (byte)r;
			this.pixels[x * 4 + 1] = (byte)g;
			this.pixels[x * 4 + 2] = (byte)b;
			// The byte -1 is 0xFF, so every pixel is fully opaque.
			this.pixels[x * 4 + 3] = -1;
		}
	}
}
