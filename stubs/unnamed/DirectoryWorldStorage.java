// Stand-in for the game's folder-based world storage (host, not part of this project).
package unnamed;

import java.io.File;

public class DirectoryWorldStorage implements WorldStorage {
    private final File worldDirectory;
    private final boolean createPlayerDir;

    public DirectoryWorldStorage(File savesDirectory, String worldName, boolean createPlayerDir) {
        this.worldDirectory = new File(savesDirectory, worldName);
        this.createPlayerDir = createPlayerDir;
    }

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
        return this.worldDirectory;
    }

    public String getFormatName() {
        return "";
    }
}
