/*
 * Reworks the edges between zero and non-zero cells of the parent grid, using each cell's centre
 * and its four diagonal neighbours from a padded parent window. A zero centre next to a non-zero
 * corner may take a corner's value. A positive centre next to a zero corner may be worn down to
 * zero. All other cells copy the centre.
 */
package unnamed;

public class EdgeLayer extends MapLayer {
    public EdgeLayer(long seed, MapLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int x, int z, int width, int depth) {
        int pX = x - 1;
        int pZ = z - 1;
        int pWidth = width + 2;
        int pDepth = depth + 2;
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
                // Spread case: the first non-zero corner is tested with nextInt(1), the next with
                // nextInt(2) and so on, and each replaces v when its draw is 0. Then nextInt(3) ==
                // 0 copies v; otherwise an icePlains pick becomes frozenOcean and anything else
                // becomes 0.
                if (v11 == 0 && (v00 != 0 || v20 != 0 || v02 != 0 || v22 != 0)) {
                    int n = 1;
                    int v = 1;
                    if (v00 != 0 && this.nextInt(n++) == 0) {
                        v = v00;
                    }
                    if (v20 != 0 && this.nextInt(n++) == 0) {
                        v = v20;
                    }
                    if (v02 != 0 && this.nextInt(n++) == 0) {
                        v = v02;
                    }
                    if (v22 != 0 && this.nextInt(n++) == 0) {
                        v = v22;
                    }
                    if (this.nextInt(3) == 0) {
                        results[px + pz * width] = v;
                    } else if (v == Biome2.icePlains.biomeId) {
                        results[px + pz * width] = Biome2.frozenOcean.biomeId;
                    } else {
                        results[px + pz * width] = 0;
                    }
                } else if (v11 > 0 && (v00 == 0 || v20 == 0 || v02 == 0 || v22 == 0)) {
                    // With a 1-in-5 draw the centre is worn away, icePlains turning to frozenOcean
                    // rather than 0.
                    if (this.nextInt(5) == 0) {
                        if (v11 == Biome2.icePlains.biomeId) {
                            results[px + pz * width] = Biome2.frozenOcean.biomeId;
                        } else {
                            results[px + pz * width] = 0;
                        }
                    } else {
                        results[px + pz * width] = v11;
                    }
                } else {
                    results[px + pz * width] = v11;
                }
            }
        }
        return results;
    }
}
