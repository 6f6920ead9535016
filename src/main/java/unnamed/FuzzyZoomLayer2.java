/*
 * Doubles the resolution of the parent grid. Each parent cell becomes a 2x2 block whose corners
 * either copy it or pick at random among it and its right and lower neighbours. The blocks are
 * built in an oversized buffer that is then cropped to the requested area.
 */
package unnamed;

public class FuzzyZoomLayer2 extends MapLayer {
    public FuzzyZoomLayer2(long seed, MapLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int x, int z, int width, int depth) {
        int pX = x >> 1; // parent layer works at half resolution
        int pZ = z >> 1;
        int pWidth = (width >> 1) + 3; // half size plus a margin
        int pDepth = (depth >> 1) + 3;
        int[] parentInts = this.parent.getInts(pX, pZ, pWidth, pDepth);
        int[] ints = IntArrayPool.obtain(pWidth * 2 * (pDepth * 2));
        int pWidth2 = pWidth << 1;
        for (int pz = 0; pz < pDepth - 1; ++pz) {
            int row = (pz << 1) * pWidth2;
            int v00 = parentInts[0 + (pz + 0) * pWidth];
            int v01 = parentInts[0 + (pz + 1) * pWidth];
            for (int px = 0; px < pWidth - 1; ++px) {
                // Seeds with doubled world coordinates; the shift binds looser than +, so this is
                // (px + pX) << 1.
                this.initChunkSeed((long) (px + pX << 1), (long) (pz + pZ << 1));
                int v10 = parentInts[px + 1 + (pz + 0) * pWidth];
                int v11 = parentInts[px + 1 + (pz + 1) * pWidth];
                ints[row] = v00;
                // Each step writes one 2x2 block: the top pair goes in buffer row 2*pz, the bottom
                // pair one buffer row (pWidth2) below, and row advances by two columns.
                ints[row++ + pWidth2] = this.pickOne(v00, v01);
                ints[row] = this.pickOne(v00, v10);
                ints[row++ + pWidth2] = this.pickOfFour(v00, v10, v01, v11);
                v00 = v10;
                v01 = v11;
            }
        }
        int[] results = IntArrayPool.obtain(width * depth);
        for (int i = 0; i < depth; ++i) {
            // The buffer starts at even world coordinates, so odd origins skip one column or row.
            // For example, x = 5 gives pX = 2, which puts the buffer at world x 4, so the copy
            // starts at column x & 1 = 1.
            System.arraycopy(ints, (i + (z & 1)) * (pWidth << 1) + (x & 1), results, i * width, width);
        }
        return results;
    }

    protected int pickOne(int v0, int v1) {
        return this.nextInt(2) == 0 ? v0 : v1;
    }

    protected int pickOfFour(int v00, int v10, int v01, int v11) {
        int n = this.nextInt(4);
        if (n == 0) {
            return v00;
        }
        if (n == 1) {
            return v10;
        }
        if (n == 2) {
            return v01;
        }
        return v11;
    }
}
