/*
 * Caches per-chunk biome columns keyed by chunk coordinates. getColumn builds a ChunkColumn on a
 * miss, which generates its data from generator, and stamps its last access time. cleanup evicts
 * columns idle for over 30 seconds, scanning at most once every 7.5 seconds. cacheMap and columns
 * must always hold the same columns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChunkCache {

	final BiomeSource generator;
	private long lastCleanup = 0;
	private LongHashMap cacheMap = new LongHashMap();
	private List columns = new ArrayList<Object>();

	public ChunkCache(BiomeSource generator) {
		this.generator = generator;
	}

	public ChunkColumn getColumn(int x, int z) {
		int chunkX = x >> 4;
		int chunkZ = z >> 4;
		// Masking stops a negative chunkX from sign-extending into the Z half. Block x -1 gives
		// chunkX -1, which becomes low bits 0xFFFFFFFF.
		long key = chunkX & 0xFFFFFFFFL | (chunkZ & 0xFFFFFFFFL) << 32;
		ChunkColumn column = (ChunkColumn) cacheMap.get(key);
		if (column == null) {
			column = new ChunkColumn(this, chunkX, chunkZ);
			cacheMap.put(key, column);
			columns.add(column);
		}
		column.lastAccess = System.currentTimeMillis();
		return column;
	}

	public Biome2 getBiome(int x, int z) {
		return getColumn(x,z).getBiome(x, z);
	}

	public void cleanup() {
		long currentTime = System.currentTimeMillis();
		long elapsed = currentTime - lastCleanup;

		// A negative elapsed time, from a clock that moved backwards, also forces a scan.
		if (elapsed > 7500L || elapsed < 0) {
			lastCleanup = currentTime;

			for (int i = 0; i < columns.size(); ++i) {
				ChunkColumn column = (ChunkColumn) columns.get(i);
				long age = currentTime - column.lastAccess;

				if (age > 30000L || age < 0L) {
					// i is decremented so the element shifted into this slot is not skipped.
					columns.remove(i--);
					// Must use the same key formula as getColumn, or the map entry would remain.
					long key = column.chunkX & 0xFFFFFFFFL | (column.chunkZ & 0xFFFFFFFFL) << 32;
					this.cacheMap.remove(key);
				}
			}
		}
	}
	
	public Biome2[] getBiomes(int x, int z) {
		return this.getColumn(x, z).biomes;
	}

}
