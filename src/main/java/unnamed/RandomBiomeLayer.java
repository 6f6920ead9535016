/*
 * Assigns biome ids cell by cell from a parent grid of the same size. 0 and the mushroomIsland id
 * pass through, and 1 draws a biome from the list. Any other value also draws one but keeps it
 * only if it is taiga, writing icePlains otherwise.
 */
package unnamed;

public class RandomBiomeLayer extends MapLayer {
    private Biome2[] biomes = new Biome2[]{
            Biome2.desert, Biome2.forest, Biome2.extremeHills, Biome2.swampland,
            Biome2.plains, Biome2.taiga, Biome2.jungle
    };

    public RandomBiomeLayer(long seed, MapLayer parent, WorldType worldType) {
        super(seed);
        this.parent = parent;
        // DEFAULT_1_1 worlds use the list without jungle, so the draw is over 6 entries instead of
        // 7.
        if (worldType == WorldType.DEFAULT_1_1) {
            this.biomes = new Biome2[]{
                    Biome2.desert, Biome2.forest, Biome2.extremeHills, Biome2.swampland,
                    Biome2.plains, Biome2.taiga
            };
        }
    }

    @Override
    public int[] getInts(int x, int z, int width, int depth) {
        int[] parentInts = this.parent.getInts(x, z, width, depth);
        int[] results = IntArrayPool.obtain(width * depth);
        for (int pz = 0; pz < depth; ++pz) {
            for (int px = 0; px < width; ++px) {
                // Called for every cell before the pass-through checks, whether or not the cell
                // then draws.
                this.initChunkSeed(px + x, pz + z);
                int value = parentInts[px + pz * width];
                if (value == 0) {
                    results[px + pz * width] = 0;
                    continue;
                }
                if (value == Biome2.mushroomIsland.biomeId) {
                    results[px + pz * width] = value;
                    continue;
                }
                if (value == 1) {
                    results[px + pz * width] = this.biomes[this.nextInt(this.biomes.length)].biomeId;
                    continue;
                }
                // Example: a draw of index 5 gives taiga in either list and is kept; any other
                // index gives icePlains.
                int candidate = this.biomes[this.nextInt(this.biomes.length)].biomeId;
                if (candidate == Biome2.taiga.biomeId) {
                    results[px + pz * width] = candidate;
                } else {
                    results[px + pz * width] = Biome2.icePlains.biomeId;
                }
            }
        }
        return results;
    }
}
