/*
 * Builds 32 animation frames once, in the constructor, from a Random with a fixed seed, so the
 * frames are the same on every run. tick then only copies one precomputed frame into pixels and
 * applies grayscale if it is set. The frame is chosen by tickCounter & 31, so the animation
 * repeats every 32 ticks.
 */
package unnamed;

import app.grid.GridConstants;

import java.util.Random;

public class PortalFX extends TextureFX
{
	private int tickCounter = 0;
	/**
	 * Each frame holds four bytes per cell, at index*4 through index*4+3.
	 */
	private byte[][] frames = new byte[32][GridConstants.grid.quadArea];

	public PortalFX()
	{
		super(Block.portal.blockIndexInTexture);
		Random rand = new Random(100L);

		for(int frame = 0; frame < 32; ++frame)
		{
			for(int x = 0; x < GridConstants.grid.size; ++x)
			{
				for(int y = 0; y < GridConstants.grid.size; ++y)
				{
					float red = 0.0F;

					for(int k = 0; k < 2; ++k)
					{
						// There are two swirl centres, one at the origin (k=0) and one at the
						// middle of the tile (k=1). Coordinates are scaled to [-1,1) and wrapped,
						// so the pattern tiles seamlessly.
						float newX = (float)(k * GridConstants.grid.size) * 0.5F;
						float newY = (float)(k * GridConstants.grid.size) * 0.5F;
						float mX = (((float)x - newX) / GridConstants.grid.sizeF) * 2.0F;
						float mY = (((float)y - newY) / GridConstants.grid.sizeF) * 2.0F;

						if(mX < -1.0F)
						{
							mX += 2.0F;
						}

						if(mX >= 1.0F)
						{
							mX -= 2.0F;
						}

						if(mY < -1.0F)
						{
							mY += 2.0F;
						}

						if(mY >= 1.0F)
						{
							mY -= 2.0F;
						}

						// fudge is the squared distance from the centre. channel is -1 for k=0 and
						// +1 for k=1, so the two swirls turn in opposite directions. The phase
						// moves forward 1/32 of a turn per frame and twists by ten times fudge.
						// Each term, which lies in [0,1], is damped by 1/(fudge+1) and halved.
						float fudge = mX * mX + mY * mY;
						float angle = (float)Math.atan2(mY, mX);
						int channel = k * 2 - 1;
						red += (MathHelper.sin(angle + ((float)frame / 32.0F * (float)Math.PI * 2.0F - fudge * 10.0F + (float)(k * 2)) * (float)channel) + 1.0F) / 2.0F / (fudge + 1.0F) * 0.5F;
					}

					// Adds up to 0.1 of seeded noise to each cell.
					red = red + rand.nextFloat() * 0.1F;
					int green = (int)(red * 100.0F + 155.0F);
					int blue = (int)(red * red * 200.0F + 55.0F);
					int alpha = (int)(red * red * red * red * 255.0F);
					int a = (int)(red * 100.0F + 155.0F);
					int index = (y * GridConstants.grid.size + x);
					// Slot 0 gets the value computed as blue, slot 1 the one named alpha, and slot
					// 2 the one named green; tick reads slots 0–3 as r, g, b, a.
					this.frames[frame][index * 4 + 0] = (byte)blue;
					this.frames[frame][index * 4 + 1] = (byte)alpha;
					this.frames[frame][index * 4 + 2] = (byte)green;
					this.frames[frame][index * 4 + 3] = (byte)a;
				}
			}
		}
	}

	@Override
	public void tick()
	{
		++this.tickCounter;
		// Masking with 31 keeps the frame index within 0–31, even after tickCounter wraps to
		// negative values.
		byte[] frame = this.frames[this.tickCounter & 31];

		for(int i = 0; i < GridConstants.grid.area; ++i)
		{
			int r = frame[i * 4 + 0] & 255;
			int g = frame[i * 4 + 1] & 255;
			int b = frame[i * 4 + 2] & 255;
			int a = frame[i * 4 + 3] & 255;

			if(this.grayscale)
			{
				int darknessR = (r * 30 + g * 59 + b * 11) / 100;
				int darknessG = (r * 30 + g * 70) / 100;
				int darknessB = (r * 30 + b * 70) / 100;
				r = darknessR;
				g = darknessG;
				b = darknessB;
			}

			this.pixels[i * 4 + 0] = (byte)r;
			this.pixels[i * 4 + 1] = (byte)g;
			this.pixels[i * 4 + 2] = (byte)b;
			this.pixels[i * 4 + 3] = (byte)a;
		}
	}
}
