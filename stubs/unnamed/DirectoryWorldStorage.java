// Stand-in for the game's folder-based world storage (host, not part of this project): keeps nothing, knows its folder.
package unnamed;

import java.io.File;

public class DirectoryWorldStorage extends NullStorageFormat {
    private final File worldDirectory;

    /**
     * Creates no folders and ignores createPlayerDir, unlike the game's storage, which makes them
     * on disk.
     */
    public DirectoryWorldStorage(File savesDirectory, String worldName, boolean createPlayerDir) {
        this.worldDirectory = new File(savesDirectory, worldName);
    }

    public File getWorldDirectory(String name) {
        return this.worldDirectory;
    }
}
