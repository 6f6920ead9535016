/*
 * Produces a grid of the requested area from a parent layer. Zero cells stay zero. Each non-zero
 * parent cell becomes the icePlains id when nextInt(5) returns 0, and the value 1 otherwise.
 */
package unnamed;

public class AddIslandLayer extends MapLayer {
    public AddIslandLayer(long seed, MapLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int x, int z, int width, int depth) {
        int pX = x - 1;
        int pZ = z - 1;
        int pWidth = width + 2;
        int pDepth = depth + 2;
        // The parent is asked for a one-cell border on every side, so the cell under each output
        // position sits at px + 1, pz + 1 in the padded window.
        int[] parentInts = this.parent.getInts(pX, pZ, pWidth, pDepth);
        int[] results = IntArrayPool.obtain(width * depth);
        for (int pz = 0; pz < depth; ++pz) {
            for (int px = 0; px < width; ++px) {
                int v00 = parentInts[px + 1 + (pz + 1) * pWidth];
                // Called for every cell, including zero ones, before any nextInt draw.
                this.initChunkSeed(px + x, pz + z);
                if (v00 == 0) {
                    results[px + pz * width] = 0;
                } else {
                    if (this.nextInt(5) == 0) {
                        results[px + pz * width] = Biome2.icePlains.biomeId;
                    } else {
                        results[px + pz * width] = 1;
                    }
                }
            }
        }
        return results;
    }
}
