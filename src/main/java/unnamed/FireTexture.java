/*
 * Simulates flames on a heat grid and turns heat into RGBA texture bytes. Each tick nextHeat is
 * filled from heat and then the two arrays swap roles, so heat holds the latest state when pixels
 * are written.
 */
package unnamed;

public class FireTexture extends TextureFX
{
    protected float heat[];
    protected float nextHeat[];

    public FireTexture(int i)
    {
        // i shifts the texture index by whole rows of 16.
        super(Block.fire.blockIndexInTexture + i * 16);
        heat = new float[TextureConfig.grid.sizeTimesPlus4];
        nextHeat = new float[TextureConfig.grid.sizeTimesPlus4];
    }

    @Override
    public void tick()
    {
        for(int i = 0; i < TextureConfig.grid.size; i++)
        {
            for(int j = 0; j < TextureConfig.grid.sizePlus4; j++)
            {
                // weighted cell below plus its neighbours in this row and the next
                float f = 0.0F;
                // Weights are 18 for the wrapped cell one row down, plus one each for up to six
                // cells in columns i-1..i+1 and rows j and j+1. l counts all six even when a cell
                // lies off the grid, so the divisor is always 24 times shiftFactor and edge cells
                // cool faster.
                int l = 18;
                f += heat[i + (j + 1) % TextureConfig.grid.sizePlus4 * TextureConfig.grid.size] * l;
                for(int i1 = i - 1; i1 <= i + 1; i1++)
                {
                    for(int j1 = j; j1 <= j + 1; j1++)
                    {
                        int k1 = i1;
                        int l1 = j1;
                        if(k1 >= 0 && l1 >= 0 && k1 < TextureConfig.grid.size && l1 < TextureConfig.grid.sizePlus4)
                        {
                            f += heat[k1 + l1 * TextureConfig.grid.size];
                        }
                        l++;
                    }

                }

                nextHeat[i + j * TextureConfig.grid.size] = f / ((float)l * TextureConfig.grid.shiftFactor);
                // the lowest rows are refilled with random heat
                if(j >= TextureConfig.grid.sizePlus3)
                {
                    // Bottom rows get fresh heat in [0.2, about 4.3): a product of three randoms
                    // times 4, plus up to 0.1.
                    nextHeat[i + j * TextureConfig.grid.size] = (float)(Math.random() * Math.random() * Math.random() * 4D + Math.random() * (double)0.1F + (double)0.2F);
                }
            }

        }

        float af[] = nextHeat;
        nextHeat = heat;
        heat = af;
        for(int i2 = 0; i2 < TextureConfig.grid.area; i2++)
        {
            // Heat is scaled by 1.8 and clamped to [0, 1]. At 0.5 this gives red 177, green 63,
            // blue 0 (0.5 to the tenth power rounds away) and alpha 255; anything below 0.5 is
            // fully transparent.
            float f1 = heat[i2] * 1.8F;
            if(f1 > 1.0F)
            {
                f1 = 1.0F;
            }
            if(f1 < 0.0F)
            {
                f1 = 0.0F;
            }
            float f2 = f1;
            int j2 = (int)(f2 * 155F + 100F);
            int k2 = (int)(f2 * f2 * 255F);
            int l2 = (int)(f2 * f2 * f2 * f2 * f2 * f2 * f2 * f2 * f2 * f2 * 255F);
            int i3 = 255;
            if(f2 < 0.5F)
            {
                i3 = 0;
            }
            f2 = (f2 - 0.5F) * 2.0F;
            if(grayscale)
            {
                int j3 = (j2 * 30 + k2 * 59 + l2 * 11) / 100;
                int k3 = (j2 * 30 + k2 * 70) / 100;
                int l3 = (j2 * 30 + l2 * 70) / 100;
                j2 = j3;
                k2 = k3;
                l2 = l3;
            }
            pixels[i2 * 4 + 0] = (byte)j2;
            pixels[i2 * 4 + 1] = (byte)k2;
            pixels[i2 * 4 + 2] = (byte)l2;
            pixels[i2 * 4 + 3] = (byte)i3;
        }

    }
}
