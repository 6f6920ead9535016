// Stand-in for the game's default overworld chunk generator (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates nothing: chunk lookups give null and population does nothing, while the game's
 * generator builds terrain for any coordinates.
 */
public class DefaultChunkGenerator implements ChunkSource {
    public DefaultChunkGenerator(World world, long seed, boolean mapFeatures) {
    }

    public boolean hasChunk(int x, int z) {
        return false;
    }

    public Chunk getChunk(int x, int z) {
        return null;
    }

    public Chunk provideChunk(int x, int z) {
        return null;
    }

    public void populateChunk(ChunkSource provider, int x, int z) {
    }

    public boolean saveChunks(boolean saveAll, ProgressListener progress) {
        return false;
    }

    public boolean tickChunks() {
        return false;
    }

    public boolean canUnload() {
        return false;
    }

    public String getProviderName() {
        return "";
    }

    public List getPossibleCreatures(SpawnCategory category, int x, int y, int z) {
        return new ArrayList();
    }

    public BlockPos2 findStructure(World world, String name, int x, int y, int z) {
        return null;
    }

    public int getLoadedCount() {
        return 0;
    }
}
