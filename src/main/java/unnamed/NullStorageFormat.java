/*
 * World storage that keeps nothing: loadWorldInfo, getPlayerData, getChunkStorage and
 * getWorldDirectory return null, saves and flush do nothing, and the format is named "none".
 * Callers must cope with those null results.
 */
package unnamed;

import java.io.File;

public class NullStorageFormat implements WorldStorage {
    public WorldInfo loadWorldInfo() {
        return null;
    }

    public void checkSession() {
    }

    public ChunkSerializer getPlayerData(Biome biome) {
        return null;
    }

    public void saveWorldInfoWithPlayer(WorldInfo worldInfo, NBTTagCompound playerTag) {
    }

    public void saveWorldInfo(WorldInfo worldInfo) {
    }

    public RegionStorage getChunkStorage() {
        return null;
    }

    public void flush() {
    }

    public File getWorldDirectory(String name) {
        return null;
    }

    public String getFormatName() {
        return "none";
    }
}
