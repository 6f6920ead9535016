/*
 * Animates one texture tile with a heat grid. Each tick, heat is blurred sideways and then raised
 * by a per-cell amplitude that random velocity pulses drive. The two heat buffers are swapped, and
 * the result is written as bluish RGBA pixels.
 */
package unnamed;

import app.grid.GridConstants;

public class FireFX extends TextureFX
{
	protected float[] heat = new float[GridConstants.grid.area];
	protected float[] nextHeat = new float[GridConstants.grid.area];
	protected float[] amplitude = new float[GridConstants.grid.area];
	protected float[] velocity = new float[GridConstants.grid.area];
	private int tickCounter = 0;

	public FireFX()
	{
		super(Block.flowingWater.blockIndexInTexture);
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

				// Averages the cell with its left and right neighbours. The mask wraps at the
				// edges, which needs a power-of-two size. Dividing three samples by 3.3 makes heat
				// fade to about 0.91 per tick unless amplitude feeds it.
				for(int xx = x - 1; xx <= x + 1; ++xx)
				{
					int hx = xx & GridConstants.grid.sizeMinusOne;
					int hy = y & GridConstants.grid.sizeMinusOne;
					sum += this.heat[hx + hy * GridConstants.grid.size];
				}

				this.nextHeat[x + y * GridConstants.grid.size] = sum / 3.3F + this.amplitude[x + y * GridConstants.grid.size] * 0.8F;
			}
		}

		for(int x = 0; x < GridConstants.grid.size; ++x)
		{
			for(int y = 0; y < GridConstants.grid.size; ++y)
			{
				// Amplitude adds up velocity and never goes below zero. Velocity falls 0.1 each
				// tick, and each cell has a 5% chance per tick to reset to 0.5, which gives random
				// flare-ups.
				this.amplitude[x + y * GridConstants.grid.size] += this.velocity[x + y * GridConstants.grid.size] * 0.05F;

				if(this.amplitude[x + y * GridConstants.grid.size] < 0.0F)
				{
					this.amplitude[x + y * GridConstants.grid.size] = 0.0F;
				}

				this.velocity[x + y * GridConstants.grid.size] -= 0.1F;

				if(Math.random() < 0.05D)
				{
					this.velocity[x + y * GridConstants.grid.size] = 0.5F;
				}
			}
		}

		// The swap leaves the new values in heat and reuses the old array as the next write
		// target, so no array is allocated.
		float[] tempFire = this.nextHeat;
		this.nextHeat = this.heat;
		this.heat = tempFire;

		for(int x = 0; x < GridConstants.grid.area; ++x)
		{
			float darkness = this.heat[x];

			if(darkness > 1.0F)
			{
				darkness = 1.0F;
			}

			if(darkness < 0.0F)
			{
				darkness = 0.0F;
			}

			// Squaring sharpens the contrast; heat 0.5 gives 0.25, so r=40, g=66, a=158.
			float brightness = darkness * darkness;
			int r = (int)(32.0F + brightness * 32.0F);
			int g = (int)(50.0F + brightness * 64.0F);
			int b = 255;
			int a = (int)(146.0F + brightness * 50.0F);

			if(this.grayscale)
			{
				// Grayscale mixes the channels with integer percentage weights, and the red result
				// uses 30/59/11.
				int darknessR = (r * 30 + g * 59 + b * 11) / 100;
				int darknessG = (r * 30 + g * 70) / 100;
				int darknessB = (r * 30 + b * 70) / 100;
				r = darknessR;
				g = darknessG;
				b = darknessB;
			}

			// Each cell takes four bytes at x*4, in R, G, B, A order.
			this.pixels[x * 4 + 0] = (byte)r;
			this.pixels[x * 4 + 1] = (byte)g;
			this.pixels[x * 4 + 2] = (byte)b;
			this.pixels[x * 4 + 3] = (byte)a;
		}
	}
}
