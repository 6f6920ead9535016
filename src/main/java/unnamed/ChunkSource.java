/*
 * Supplies chunks by chunk coordinates and covers population, saving, per-tick work, creature
 * spawn lists, structure lookup and a count of loaded chunks.
 */
package unnamed;

import java.util.List;

public interface ChunkSource {

	boolean hasChunk(int x, int z);

	Chunk getChunk(int x, int z);

	Chunk provideChunk(int x, int z);

	void populateChunk(ChunkSource provider, int x, int z);

	boolean saveChunks(boolean saveAll, ProgressListener progress);

	boolean tickChunks();

	boolean canUnload();

	String getProviderName();

	List getPossibleCreatures(SpawnCategory category, int x, int y, int z);

	BlockPos2 findStructure(World world, String name, int x, int y, int z);

	int getLoadedCount();
}
