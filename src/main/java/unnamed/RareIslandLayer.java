/*
 * Copies the parent's centre cells. Where a centre and all four of its diagonal neighbours are
 * zero, it turns the cell into the mushroomIsland id when nextInt(100) returns 0.
 */
package unnamed;

public class RareIslandLayer extends MapLayer {
    public RareIslandLayer(long seed, MapLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int x, int z, int width, int depth) {
        int pX = x - 1;
        int pZ = z - 1;
        int pWidth = width + 2;
        int pDepth = depth + 2;
        // A one-cell border on every side lets each output cell see its diagonal neighbours.
        int[] parentInts = this.parent.getInts(pX, pZ, pWidth, pDepth);
        int[] results = IntArrayPool.obtain(width * depth);
        for (int pz = 0; pz < depth; ++pz) {
            for (int px = 0; px < width; ++px) {
                int v00 = parentInts[px + 0 + (pz + 0) * pWidth];
                int v20 = parentInts[px + 2 + (pz + 0) * pWidth];
                int v02 = parentInts[px + 0 + (pz + 2) * pWidth];
                int v22 = parentInts[px + 2 + (pz + 2) * pWidth];
                int v11 = parentInts[px + 1 + (pz + 1) * pWidth];
                this.initChunkSeed(px + x, pz + z);
                // The && chain stops before nextInt unless all five cells are zero, so only such
                // cells make a random draw.
                if (v11 == 0 && v00 == 0 && v20 == 0 && v02 == 0 && v22 == 0 && this.nextInt(100) == 0) {
                    results[px + pz * width] = Biome2.mushroomIsland.biomeId;
                } else {
                    results[px + pz * width] = v11;
                }
            }
        }
        return results;
    }
}
