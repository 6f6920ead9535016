/*
 * Per-world storage contract covering loading and saving world info, optionally with a player tag,
 * access to chunk storage, and a session check that may throw ChunkLoadException.
 */
package unnamed;

import java.io.File;

public interface WorldStorage {
    WorldInfo loadWorldInfo();

    void checkSession() throws ChunkLoadException;

    ChunkSerializer getPlayerData(Biome biome);

    void saveWorldInfoWithPlayer(WorldInfo worldInfo, NBTTagCompound playerTag);

    void saveWorldInfo(WorldInfo worldInfo);

    RegionStorage getChunkStorage();

    void flush();

    File getWorldDirectory(String name);

    String getFormatName();
}
