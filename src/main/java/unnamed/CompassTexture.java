/*
 * Animates the compass item icon by redrawing a needle that swings toward the world spawn point.
 * Each tick first copies the stored icon tile into the inherited pixels array. It then advances
 * angle and angularVelocity with a damped spring and draws a grey cross line and the needle over
 * that copy. Because the base copy is rewritten every tick, lines from the previous tick never
 * remain.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.Minecraft;

public class CompassTexture extends TextureFX
{

    public CompassTexture(Minecraft minecraft1)
    {
        super(Item.compass.getIconFromDamage(0));
        sourcePixels = new int[TextureConfig.grid.area];
        textureType = 1;
        minecraft = minecraft1;

        try
        {
            // Reads the icon tile at column textureIndex % 16, row textureIndex / 16 of the item
            // sheet; on an IOException the trace is printed and sourcePixels stays all zero.
            TextureConfig.loader.readImage(Minecraft.class, "/gui/items.png").getRGB(textureIndex % 16 * TextureConfig.grid.size, textureIndex / 16 * TextureConfig.grid.size, TextureConfig.grid.size, TextureConfig.grid.size, sourcePixels, 0, TextureConfig.grid.size);
        }
        catch(IOException exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public void tick()
    {
        // Starts from a clean copy of the icon, passed through the same channel mix when grayscale
        // is set.
        for(int i = 0; i < TextureConfig.grid.area; i++)
        {
            int j = sourcePixels[i] >> 24 & 0xff;
            int k = sourcePixels[i] >> 16 & 0xff;
            int l = sourcePixels[i] >> 8 & 0xff;
            int i1 = sourcePixels[i] >> 0 & 0xff;
            if(grayscale)
            {
                int j1 = (k * 30 + l * 59 + i1 * 11) / 100;
                int k1 = (k * 30 + l * 70) / 100;
                int l1 = (k * 30 + i1 * 70) / 100;
                k = j1;
                l = k1;
                i1 = l1;
            }
            pixels[i * 4 + 0] = (byte)k;
            pixels[i * 4 + 1] = (byte)l;
            pixels[i * 4 + 2] = (byte)i1;
            pixels[i * 4 + 3] = (byte)j;
        }

        double d = 0.0D;
        if(minecraft.world != null && minecraft.player != null)
        {
            BlockPos chunkcoordinates = minecraft.world.getSpawnPoint();
            double d1 = (double)chunkcoordinates.x - minecraft.player.posX;
            double d3 = (double)chunkcoordinates.z - minecraft.player.posZ;
            // The target is the player's yaw less 90 degrees, in radians, minus the bearing to
            // spawn; with yaw 90 and spawn straight along +x (dz 0, dx positive) both terms are 0.
            // With no world or player it stays 0, and worlds without sky pick a random angle each
            // tick.
            d = (double)(minecraft.player.rotationYaw - 90F) * 3.1415926535897931D / 180D - Math.atan2(d3, d1);
            if(!minecraft.world.provider.hasSky())
                d = Math.random() * 3.1415927410125732D * 2D;
        }
        double d2;
        // The difference is wrapped into [-pi, pi) and clamped to [-1, 1]. A tenth of it is added
        // to the velocity, which is then damped by 0.8, so the needle settles smoothly instead of
        // snapping.
        for(d2 = d - angle; d2 < -3.1415926535897931D; d2 += 3.1415926535897931D * 2D) { }
        for(; d2 >= 3.1415926535897931D; d2 -= 3.1415926535897931D * 2D) { }
        if(d2 < -1D)
            d2 = -1D;
        if(d2 > 1.0D)
            d2 = 1.0D;
        angularVelocity += d2 * 0.10000000000000001D;
        angularVelocity *= 0.80000000000000004D;
        angle += angularVelocity;
        double d4 = Math.sin(angle);
        double d5 = Math.cos(angle);
        // grey cross line
        for(int i2 = TextureConfig.grid.negQuarterSize; i2 <= TextureConfig.grid.quarterSize; i2++)
        {
            // Points run in the direction (cos, -sin), perpendicular to the needle's (sin, cos),
            // at 0.3 units per step, with the vertical offset halved. The row times size plus the
            // column gives the flat pixel index.
            int j2 = (int)(TextureConfig.grid.upperCenter + d5 * (double)i2 * 0.29999999999999999D);
            int l2 = (int)(TextureConfig.grid.lowerCenter - d4 * (double)i2 * 0.29999999999999999D * 0.5D) * TextureConfig.grid.size + j2;
            int k3 = 100;
            int i4 = 100;
            int k4 = 100;
            int i5 = 255;
            if(grayscale)
            {
                int k5 = (k3 * 30 + i4 * 59 + k4 * 11) / 100;
                int l5 = (k3 * 30 + i4 * 70) / 100;
                int k6 = (k3 * 30 + k4 * 70) / 100;
                k3 = k5;
                i4 = l5;
                k4 = k6;
            }
            pixels[l2 * 4 + 0] = (byte)k3;
            pixels[l2 * 4 + 1] = (byte)i4;
            pixels[l2 * 4 + 2] = (byte)k4;
            pixels[l2 * 4 + 3] = (byte)i5;
        }

        // needle, red on the pointing half
        for(int k2 = TextureConfig.grid.negHalfSize; k2 <= TextureConfig.grid.span; k2++)
        {
            int i3 = (int)(TextureConfig.grid.upperCenter + d4 * (double)k2 * 0.29999999999999999D);
            int l3 = (int)(TextureConfig.grid.lowerCenter + d5 * (double)k2 * 0.29999999999999999D * 0.5D) * TextureConfig.grid.size + i3;
            // Steps below zero form the grey tail (100, 100, 100), and steps from zero up are red
            // (255, 20, 20). The needle is drawn after the cross, so it wins where the two
            // overlap.
            int j4 = k2 < 0 ? 100 : 255;
            int l4 = k2 < 0 ? 100 : 20;
            int j5 = k2 < 0 ? 100 : 20;
            int i6 = 255;
            if(grayscale)
            {
                int l6 = (j4 * 30 + l4 * 59 + j5 * 11) / 100;
                int i7 = (j4 * 30 + l4 * 70) / 100;
                int j7 = (j4 * 30 + j5 * 70) / 100;
                j4 = l6;
                l4 = i7;
                j5 = j7;
            }
            pixels[l3 * 4 + 0] = (byte)j4;
            pixels[l3 * 4 + 1] = (byte)l4;
            pixels[l3 * 4 + 2] = (byte)j5;
            pixels[l3 * 4 + 3] = (byte)i6;
        }

    }

    private Minecraft minecraft;
    private int sourcePixels[];
    private double angle;
    private double angularVelocity;
}
