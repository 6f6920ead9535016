/*
 * Sums several ImprovedNoise octaves into one array. Each octave samples at half the frequency of
 * the one before and is weighted more heavily, because the frequency is also passed as addNoise's
 * amplitude.
 */
package unnamed;

import java.util.Random;

public class OctaveNoise extends NoiseGenerator {
    private ImprovedNoise[] octaves;
    private int octaveCount;

    public OctaveNoise(Random random, int octaveCount) {
        this.octaveCount = octaveCount;
        this.octaves = new ImprovedNoise[octaveCount];
        for (int i = 0; i < octaveCount; ++i) {
            this.octaves[i] = new ImprovedNoise(random);
        }
    }

    public double[] generateNoise3D(double[] noise, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ) {
        // A given array is cleared and reused and must hold at least sizeX * sizeY * sizeZ values;
        // null makes a new array.
        if (noise == null) {
            noise = new double[sizeX * sizeY * sizeZ];
        } else {
            for (int i = 0; i < noise.length; ++i) {
                noise[i] = 0.0;
            }
        }
        double frequency = 1.0;
        for (int i = 0; i < this.octaveCount; ++i) {
            double dx = x * frequency * scaleX;
            double dy = y * frequency * scaleY;
            double dz = z * frequency * scaleZ;
            long lx = MathHelper.floorLong(dx);
            long lz = MathHelper.floorLong(dz);
            dx -= lx;
            dz -= lz;
            // The whole part of x and z is cut to below 2^24 in magnitude, keeping its sign, while
            // the fraction is added back separately.
            lx %= 0x1000000L;
            lz %= 0x1000000L;
            this.octaves[i].addNoise(noise, dx + lx, dy, dz + lz, sizeX, sizeY, sizeZ, scaleX * frequency, scaleY * frequency, scaleZ * frequency, frequency);
            frequency /= 2.0;
        }
        return noise;
    }

    public double[] generateNoise2D(double[] noise, int x, int z, int sizeX, int sizeZ, double scaleX, double scaleZ, double ignored) {
        // y = 10 with sizeY = 1 selects the flat path in addNoise.
        return this.generateNoise3D(noise, x, 10, z, sizeX, 1, sizeZ, scaleX, 1.0, scaleZ);
    }
}
