/*
 * Biome source that answers every query with one biome and a constant temperature and humidity,
 * whatever the coordinates. Its constructor implicitly runs the protected no-argument BiomeSource
 * constructor, so the seven-entry biome list exists but neither MapLayer is built. Every base
 * method that reads a layer is overridden here, and getBiome skips the cache. The array methods
 * keep the base rule of reusing the caller's array when it is long enough and filling only its
 * first width*depth entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class FixedBiomeSource extends BiomeSource {
    private Biome2 biome;
    private float temperature;
    private float humidity;

    public FixedBiomeSource(Biome2 biome, float temperature, float humidity) {
        this.biome = biome;
        this.temperature = temperature;
        this.humidity = humidity;
    }

    @Override
    public Biome2 getBiome(int x, int z) {
        return this.biome;
    }

    @Override
    public Biome2[] getBiomeArray(Biome2[] biomes, int x, int z, int width, int depth) {
        if(biomes == null || biomes.length < width * depth) {
            biomes = new Biome2[width * depth];
        }

        Arrays.fill(biomes, 0, width * depth, this.biome);
        return biomes;
    }

    @Override
    public float[] getHumidities(float[] values, int x, int z, int width, int depth) {
        if(values == null || values.length < width * depth) {
            values = new float[width * depth];
        }

        Arrays.fill(values, 0, width * depth, this.humidity);
        return values;
    }

    @Override
    public float[] getTemperatures(float[] values, int x, int z, int width, int depth) {
        if(values == null || values.length < width * depth) {
            values = new float[width * depth];
        }

        Arrays.fill(values, 0, width * depth, this.temperature);
        return values;
    }

    @Override
    public Biome2[] getBiomesAt(Biome2[] biomes, int x, int z, int width, int depth) {
        if(biomes == null || biomes.length < width * depth) {
            biomes = new Biome2[width * depth];
        }

        Arrays.fill(biomes, 0, width * depth, this.biome);
        return biomes;
    }

    @Override
    public Biome2[] getBiomeBlock(Biome2[] biomes, int x, int z, int width, int depth, boolean useCache) {
        return this.getBiomesAt(biomes, x, z, width, depth);
    }

    @Override
    public BlockPos2 findBiomePosition(int x, int z, int range, List allowed, Random random) {
        // Picks a random point in the square from x-range to x+range inclusive, drawing x before
        // z; range 8 gives offsets -8..8. Returns null, with no draw, when the biome is not
        // allowed.
        return allowed.contains(this.biome)?new BlockPos2(x - range + random.nextInt(range * 2 + 1), 0, z - range + random.nextInt(range * 2 + 1)):null;
    }

    @Override
    public boolean areBiomesViable(int x, int z, int range, List allowed) {
        return allowed.contains(this.biome);
    }
}
