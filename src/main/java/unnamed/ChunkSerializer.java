/*
 * Contract for loading, saving and post-processing a world's chunks, plus two flush operations.
 */
package unnamed;

import java.io.IOException;

public interface ChunkSerializer {

	Chunk loadChunk(World world, int x, int z) throws IOException;

	void saveChunk(World world, Chunk chunk) throws ChunkLoadException;

	void postProcess(World world, Chunk chunk);

	void flushPending();

	void flush();
}
