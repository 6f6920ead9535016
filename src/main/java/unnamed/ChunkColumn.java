/*
 * Holds the rainfall, temperature and biome values for one 16x16 chunk. They are computed once in
 * the constructor from the owning cache's generator, starting at block origin chunk << 4.
 */
package unnamed;

public class ChunkColumn {

	public float[] temperature;
	public float[] rainfall;
	public Biome2[] biomes;

	final ChunkCache owner;
	public int chunkX, chunkZ;
	public long lastAccess;

	public ChunkColumn(ChunkCache cache, int chunkX, int chunkZ) {
		this.owner = cache;
		this.temperature = new float[256];
		this.rainfall = new float[256];
		this.biomes = new Biome2[256];
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;

		cache.generator.getHumidities(rainfall, chunkX << 4, chunkZ << 4, 16, 16);
		cache.generator.getTemperatures(temperature, chunkX << 4, chunkZ << 4, 16, 16);
		cache.generator.getBiomeBlock(biomes, chunkX << 4, chunkZ << 4, 16, 16, false);
	}

	public Biome2 getBiome(int x, int z) {
		// Index is local x plus local z times 16, so x -1 and z 17 give 15 | 16 = 31.
		return this.biomes[x & 15 | (z & 15) << 4];
	}

}
