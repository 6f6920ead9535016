/*
 * Samples gradient noise on a lattice that repeats every 256 cells and adds it, divided by a
 * caller-given amplitude, into a caller's array. The constructor draws a random offset for each
 * axis and a shuffled permutation table. addNoise floors each sample position to a cell, smooths
 * the fractional parts with a fade curve and blends the corner gradients from grad2 or grad3 with
 * lerp. A y size of 1 takes a flat path at y = 0.
 */
package unnamed;

import java.util.Random;

public class ImprovedNoise extends NoiseGenerator {
    /**
     * Holds a shuffle of 0..255 twice over, so hash chains such as permutation[hashAB + 1], whose
     * index can reach 255 + 255 + 1 = 511, need no wrapping.
     */
    private int[] permutation = new int[512];
    public double offsetX;
    public double offsetY;
    public double offsetZ;

    public ImprovedNoise() {
        this(new Random());
    }

    public ImprovedNoise(Random random) {
        this.offsetX = random.nextDouble() * 256.0;
        this.offsetY = random.nextDouble() * 256.0;
        this.offsetZ = random.nextDouble() * 256.0;
        for (int i = 0; i < 256; i++) {
            this.permutation[i] = i;
        }
        for (int i = 0; i < 256; ++i) {
            // Fisher-Yates step: swaps slot i with a random slot in i..255, then mirrors the
            // settled slot into the upper half.
            int random2 = random.nextInt(256 - i) + i;
            int shuffled = this.permutation[i];
            this.permutation[i] = this.permutation[random2];
            this.permutation[random2] = shuffled;
            this.permutation[i + 256] = this.permutation[i];
        }
    }

    public final double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }

    public final double grad2(int hash, double x, double y) {
        int h = hash & 0xF;
        // (h & 8) >> 3 is 1 for h of 8 or more, so u is x for h below 8 and 0 otherwise.
        double u = (1 - ((h & 8) >> 3)) * x;
        double v = h < 4 ? 0.0 : (h != 12 && h != 14) ? y : x;
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }

    public final double grad3(int hash, double x, double y, double z) {
        int h = hash & 0xF;
        double u = h < 8 ? x : y;
        // The low four hash bits choose u and v from x, y and z, and bits 0 and 1 flip their
        // signs.
        double v = h < 4 ? y : (h != 12 && h != 14) ? z : x;
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }

    public void addNoise(double[] noise, double x, double y, double z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ, double amplitude) {
        if (sizeY == 1) {
            int outOffset = 0;
            double invAmplitude = 1.0 / amplitude;
            for (int i = 0; i < sizeX; ++i) {
                double px = x + i * scaleX + this.offsetX;
                int ix = (int) px;
                // Floors by truncating, then stepping down for negatives: px = -0.5 truncates to 0
                // and is below it, so ix = -1 and the fraction becomes 0.5.
                if (px < ix) ix--;
                // Lattice cells wrap every 256 units, matching the size of the permutation table.
                int cellX = ix & 0xFF;
                px -= ix;
                // Fade curve 6t^5 - 15t^4 + 10t^3 in nested form; it is 0 at t = 0 and 1 at t = 1.
                double fadeX = px * px * px * (px * (px * 6.0 - 15.0) + 10.0);
                for (int j = 0; j < sizeZ; ++j) {
                    double pz = z + j * scaleZ + this.offsetZ;
                    int iz = (int) pz;
                    if (pz < iz) iz--;
                    int cellZ = iz & 0xFF;
                    pz -= iz;
                    double fadeZ = pz * pz * pz * (pz * (pz * 6.0 - 15.0) + 10.0);
                    // Flat path: the y cell and the y coordinate are fixed at 0, and output runs
                    // with x outer and z inner.
                    int hashA = this.permutation[cellX] + 0;
                    int hashAA = this.permutation[hashA] + cellZ;
                    int hashB = this.permutation[cellX + 1] + 0;
                    int hashBA = this.permutation[hashB] + cellZ;
                    double value = this.lerp(fadeZ, this.lerp(fadeX, this.grad2(this.permutation[hashAA], px, pz), this.grad3(this.permutation[hashBA], px - 1.0, 0.0, pz)), this.lerp(fadeX, this.grad3(this.permutation[hashAA + 1], px, 0.0, pz - 1.0), this.grad3(this.permutation[hashBA + 1], px - 1.0, 0.0, pz - 1.0)));
                    // Dividing by the amplitude means OctaveNoise, which passes its halving
                    // frequency here, adds an octave at 0.25 four times as strongly.
                    noise[outOffset++] += value * invAmplitude;
                }
            }
            return;
        }
        int outOffset = 0;
        double invAmplitude = 1.0 / amplitude;
        int lastCellY = -1;
        double lerpY0Z0 = 0.0;
        double lerpY1Z0 = 0.0;
        double lerpY0Z1 = 0.0;
        double lerpY1Z1 = 0.0;
        for (int i = 0; i < sizeX; ++i) {
            double px = x + i * scaleX + this.offsetX;
            int ix = (int) px;
            if (px < ix) ix--;
            int cellX = ix & 0xFF;
            px -= ix;
            double fadeX = px * px * px * (px * (px * 6.0 - 15.0) + 10.0);
            for (int j = 0; j < sizeZ; ++j) {
                double pz = z + j * scaleZ + this.offsetZ;
                int iz = (int) pz;
                if (pz < iz) iz--;
                int cellZ = iz & 0xFF;
                pz -= iz;
                double fadeZ = pz * pz * pz * (pz * (pz * 6.0 - 15.0) + 10.0);
                for (int k = 0; k < sizeY; ++k) {
                    double py = y + k * scaleY + this.offsetY;
                    int iy = (int) py;
                    if (py < iy) iy--;
                    int cellY = iy & 0xFF;
                    py -= iy;
                    double fadeY = py * py * py * (py * (py * 6.0 - 15.0) + 10.0);
                    // corner gradients only change when the y cell changes
                    if (k == 0 || cellY != lastCellY) {
                        // k == 0 also forces a rebuild, because cellX or cellZ may have changed
                        // since the previous column even when cellY matches.
                        lastCellY = cellY;
                        int hashA = this.permutation[cellX] + cellY;
                        int hashAA = this.permutation[hashA] + cellZ;
                        int hashAB = this.permutation[hashA + 1] + cellZ;
                        int hashB = this.permutation[cellX + 1] + cellY;
                        int hashBA = this.permutation[hashB] + cellZ;
                        int hashBB = this.permutation[hashB + 1] + cellZ;
                        lerpY0Z0 = this.lerp(fadeX, this.grad3(this.permutation[hashAA], px, py, pz), this.grad3(this.permutation[hashBA], px - 1.0, py, pz));
                        lerpY1Z0 = this.lerp(fadeX, this.grad3(this.permutation[hashAB], px, py - 1.0, pz), this.grad3(this.permutation[hashBB], px - 1.0, py - 1.0, pz));
                        lerpY0Z1 = this.lerp(fadeX, this.grad3(this.permutation[hashAA + 1], px, py, pz - 1.0), this.grad3(this.permutation[hashBA + 1], px - 1.0, py, pz - 1.0));
                        lerpY1Z1 = this.lerp(fadeX, this.grad3(this.permutation[hashAB + 1], px, py - 1.0, pz - 1.0), this.grad3(this.permutation[hashBB + 1], px - 1.0, py - 1.0, pz - 1.0));
                    }
                    double value = this.lerp(fadeZ, this.lerp(fadeY, lerpY0Z0, lerpY1Z0), this.lerp(fadeY, lerpY0Z1, lerpY1Z1));
                    // Output index is (i * sizeZ + j) * sizeY + k, with y varying fastest.
                    noise[outOffset++] += value * invAmplitude;
                }
            }
        }
    }
}
