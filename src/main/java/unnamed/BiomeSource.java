/*
 * Answers biome, temperature and humidity queries for x/z rectangles by reading integer ids from
 * two MapLayer chains built from a seed and world type, then mapping each id through
 * Biome2.biomeList. Single points go through a ChunkCache that holds this source, and
 * getBiomeBlock copies chunk-aligned 16x16 areas from that cache. The area methods share one
 * pattern: reset IntArrayPool, reuse the caller's array when it holds at least width*depth
 * entries, fill that prefix and return it. The two search helpers work on layer cells four blocks
 * wide.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BiomeSource {
    private MapLayer biomeLayer;
    private MapLayer climateLayer;
    private ChunkCache cache = new ChunkCache(this);
    /**
     * Seven-entry list filled by the no-argument constructor, which the other constructors run
     * first; getBiomes hands back this same list.
     */
    private List biomes = new ArrayList();

    protected BiomeSource() {
        this.biomes.add(Biome2.forest);
        this.biomes.add(Biome2.plains);
        this.biomes.add(Biome2.taiga);
        this.biomes.add(Biome2.taigaHills);
        this.biomes.add(Biome2.forestHills);
        this.biomes.add(Biome2.jungle);
        this.biomes.add(Biome2.jungleHills);
    }

    public BiomeSource(long seed, WorldType worldType) {
        this();
        // layers[0] becomes biomeLayer and layers[1] climateLayer; the latter also serves
        // non-cached getBiomeBlock calls.
        MapLayer[] layers = MapLayer.initializeLayers(seed, worldType);
        this.biomeLayer = layers[0];
        this.climateLayer = layers[1];
    }

    public BiomeSource(World world) {
        this(world.getSeed(), world.getWorldInfo().getWorldType());
    }

    public List getBiomes() {
        return this.biomes;
    }

    public Biome2 getBiome(int x, int z) {
        return this.cache.getBiome(x, z);
    }

    public float[] getTemperatures(float[] values, int x, int z, int width, int depth) {
        IntArrayPool.recycle();
        if(values == null || values.length < width * depth) {
            values = new float[width * depth];
        }

        int[] ids = this.climateLayer.getInts(x, z, width, depth);

        for(int i = 0; i < width * depth; ++i) {
            // The integer value is scaled by 1/65536 and capped only from above: 32768 gives 0.5,
            // and 98304 gives 1.5, which is cut to 1.0.
            float value = Biome2.biomeList[ids[i]].getIntTemperature() / 65536.0F;
            if(value > 1.0F) {
                value = 1.0F;
            }

            values[i] = value;
        }

        return values;
    }

    public float adjustValue(float value, int y) {
        return value;
    }

    public float[] getHumidities(float[] values, int x, int z, int width, int depth) {
        IntArrayPool.recycle();
        if(values == null || values.length < width * depth) {
            values = new float[width * depth];
        }

        int[] ids = this.climateLayer.getInts(x, z, width, depth);

        for(int i = 0; i < width * depth; ++i) {
            float value = Biome2.biomeList[ids[i]].getIntHumidity() / 65536.0F;
            if(value > 1.0F) {
                value = 1.0F;
            }

            values[i] = value;
        }

        return values;
    }

    public Biome2[] getBiomeArray(Biome2[] biomes, int x, int z, int width, int depth) {
        IntArrayPool.recycle();
        if(biomes == null || biomes.length < width * depth) {
            biomes = new Biome2[width * depth];
        }

        int[] ids = this.biomeLayer.getInts(x, z, width, depth);

        for(int i = 0; i < width * depth; ++i) {
            biomes[i] = Biome2.biomeList[ids[i]];
        }

        return biomes;
    }

    public Biome2[] getBiomesAt(Biome2[] biomes, int x, int z, int width, int depth) {
        return this.getBiomeBlock(biomes, x, z, width, depth, true);
    }

    public Biome2[] getBiomeBlock(Biome2[] biomes, int x, int z, int width, int depth, boolean useCache) {
        IntArrayPool.recycle();
        if(biomes == null || biomes.length < width * depth) {
            biomes = new Biome2[width * depth];
        }

        // Whole chunk-aligned 16x16 areas come from the cache
        if(useCache && width == 16 && depth == 16 && (x & 15) == 0 && (z & 15) == 0) {
            System.arraycopy(this.cache.getBiomes(x, z), 0, biomes, 0, width * depth);
            return biomes;
        } else {
            // Areas that are not whole chunk squares, and any call with useCache false, are read
            // from climateLayer; x=8 fails the (x & 15) == 0 test, while x=-16 passes it.
            int[] ids = this.climateLayer.getInts(x, z, width, depth);

            for(int i = 0; i < width * depth; ++i) {
                biomes[i] = Biome2.biomeList[ids[i]];
            }

            return biomes;
        }
    }

    public boolean areBiomesViable(int x, int z, int range, List allowed) {
        // Block coordinates become layer cells by (x - range) >> 2, which floors: x=10 and range=6
        // give cells 1 to 4, a span of 4, and -1 >> 2 is -1.
        int minX = x - range >> 2;
        int minZ = z - range >> 2;
        int maxX = x + range >> 2;
        int maxZ = z + range >> 2;
        int sizeX = maxX - minX + 1;
        int sizeZ = maxZ - minZ + 1;
        int[] ids = this.biomeLayer.getInts(minX, minZ, sizeX, sizeZ);

        for(int i = 0; i < sizeX * sizeZ; ++i) {
            if(!allowed.contains(Biome2.biomeList[ids[i]])) {
                return false;
            }
        }

        return true;
    }

    public BlockPos2 findBiomePosition(int x, int z, int range, List allowed, Random random) {
        int minX = x - range >> 2;
        int minZ = z - range >> 2;
        int maxX = x + range >> 2;
        int maxZ = z + range >> 2;
        int sizeX = maxX - minX + 1;
        int sizeZ = maxZ - minZ + 1;
        int[] ids = this.biomeLayer.getInts(minX, minZ, sizeX, sizeZ);
        BlockPos2 found = null;
        int matches = 0;

        // Picks uniformly among matching positions
        for(int i = 0; i < ids.length; ++i) {
            // The cell index maps back to block coordinates as (minX + column) << 2 and (minZ +
            // row) << 2, with y fixed at 0.
            int blockX = minX + i % sizeX << 2;
            int blockZ = minZ + i / sizeX << 2;
            // The first match is kept without drawing from random, and the k-th match replaces it
            // when nextInt(k) returns 0. As a result, each match ends up chosen with chance
            // 1/matches, and null is returned when nothing matches.
            if(allowed.contains(Biome2.biomeList[ids[i]]) && (found == null || random.nextInt(matches + 1) == 0)) {
                found = new BlockPos2(blockX, 0, blockZ);
                ++matches;
            }
        }

        return found;
    }

    public void clearCache() {
        this.cache.cleanup();
    }
}
