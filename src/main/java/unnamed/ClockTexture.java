/*
 * Animates the clock item icon by turning a dial image toward a target angle with a damped spring
 * and painting it into the icon's marked pixels. The constructor copies the icon tile from the
 * item sheet and the dial image into int arrays. tick reads those arrays, carries angle and
 * angularVelocity across calls, and writes RGBA bytes into the inherited pixels array.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

public class ClockTexture extends TextureFX
{

    public ClockTexture(Minecraft minecraft1)
    {
        super(Item.clock.getIconFromDamage(0));
        itemPixels = new int[TextureConfig.grid.area];
        dialPixels = new int[TextureConfig.grid.area];
        textureType = 1;
        minecraft = minecraft1;

        try
        {
            // The tile sits at column textureIndex % 16 and row textureIndex / 16 of the sheet, so
            // index 35 reads from column 3, row 2. If reading fails the trace is printed and the
            // arrays stay all zero.
            TextureConfig.loader.readImage(Minecraft.class, "/gui/items.png").getRGB(textureIndex % 16 * TextureConfig.grid.size, textureIndex / 16 * TextureConfig.grid.size, TextureConfig.grid.size, TextureConfig.grid.size, itemPixels, 0, TextureConfig.grid.size);
            TextureConfig.loader.readImage(Minecraft.class, "/misc/dial.png").getRGB(0, 0, TextureConfig.grid.size, TextureConfig.grid.size, dialPixels, 0, TextureConfig.grid.size);
        }
        catch(IOException exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public void tick()
    {
        double d = 0.0D;
        if(minecraft.world != null && minecraft.player != null)
        {
            // The target is the celestial angle scaled to radians and negated. With no world or
            // player it stays 0, and in worlds without sky it is a fresh random angle every tick,
            // so the dial spins.
            d = -minecraft.world.getCelestialAngle(1.0F) * 3.1415927F * 2.0F;
            if(!minecraft.world.provider.hasSky())
                d = Math.random() * 3.1415927410125732D * 2D;
        }
        double d1;
        // These loops wrap the difference to the target into [-pi, pi) so the dial turns the short
        // way round; the result is then clamped to [-1, 1].
        for(d1 = d - angle; d1 < -3.1415926535897931D; d1 += 3.1415926535897931D * 2D) { }
        for(; d1 >= 3.1415926535897931D; d1 -= 3.1415926535897931D * 2D) { }
        if(d1 < -1D)
            d1 = -1D;
        if(d1 > 1.0D)
            d1 = 1.0D;
        // Spring step: a difference of 0.5 with zero velocity gives 0.05, damped to 0.04, so the
        // angle advances 0.04 radians this tick.
        angularVelocity += d1 * 0.10000000000000001D;
        angularVelocity *= 0.80000000000000004D;
        angle += angularVelocity;
        double d2 = Math.sin(angle);
        double d3 = Math.cos(angle);
        for(int i = 0; i < TextureConfig.grid.area; i++)
        {
            int j = itemPixels[i] >> 24 & 0xff;
            int k = itemPixels[i] >> 16 & 0xff;
            int l = itemPixels[i] >> 8 & 0xff;
            int i1 = itemPixels[i] >> 0 & 0xff;
            // magenta marker pixels show the rotated dial, shaded by the marker's brightness
            if(k == i1 && l == 0 && i1 > 0)
            {
                // The pixel position is mapped to about -0.5..0.5 with x mirrored, rotated by the
                // angle, shifted back and masked with sizeMinusOne to pick a dial pixel. The
                // dial's alpha is kept and its colour is scaled by the marker's red, so red 128
                // turns dial red 200 into 100.
                double d4 = -((double)(i % TextureConfig.grid.size) / TextureConfig.grid.sizeDMinusOne - 0.5D);
                double d6 = (double)(i / TextureConfig.grid.size) / TextureConfig.grid.sizeDMinusOne - 0.5D;
                int i2 = k;
                int l2 = (int)((d4 * d3 + d6 * d2 + 0.5D) * TextureConfig.grid.sizeD);
                int j3 = (int)((d6 * d3 - d4 * d2 + 0.5D) * TextureConfig.grid.sizeD);
                int k3 = (l2 & TextureConfig.grid.sizeMinusOne) + (j3 & TextureConfig.grid.sizeMinusOne) * TextureConfig.grid.size;
                j = dialPixels[k3] >> 24 & 0xff;
                k = (dialPixels[k3] >> 16 & 0xff) * i2 / 255;
                l = (dialPixels[k3] >> 8 & 0xff) * i2 / 255;
                i1 = (dialPixels[k3] >> 0 & 0xff) * i2 / 255;
            }
            // Red becomes a 30/59/11 mix of all three channels, green a 30/70 mix of red and
            // green, and blue a 30/70 mix of red and blue.
            if(grayscale)
            {
                int j2 = (k * 30 + l * 59 + i1 * 11) / 100;
                int k2 = (k * 30 + l * 70) / 100;
                int l3 = (k * 30 + i1 * 70) / 100;
                k = j2;
                l = k2;
                i1 = l3;
            }
            // Bytes are stored red, green, blue, alpha, four per pixel.
            pixels[i * 4 + 0] = (byte)k;
            pixels[i * 4 + 1] = (byte)l;
            pixels[i * 4 + 2] = (byte)i1;
            pixels[i * 4 + 3] = (byte)j;
        }

    }

    private Minecraft minecraft;
    private int itemPixels[];
    private int dialPixels[];
    private double angle;
    private double angularVelocity;
}
