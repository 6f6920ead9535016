/*
 * Keeps each world as a subdirectory of one root folder and reads its settings from a compressed
 * NBT "level.dat", whose world fields sit under a "Data" compound. getWorldInfo is the single
 * reader: listWorlds probes fixed folder names through it, and reads fall back to "level.dat_old"
 * when the main file is missing or fails to parse. Renaming rewrites only the stored level name,
 * deletion removes the folder tree, and per-world storage is handed to DirectoryWorldStorage.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DirectorySaveFormat implements SaveFormat {
    protected final File savesDirectory;

    /**
     * The result of mkdirs is not checked, so a folder that could not be created only shows up
     * later as missing worlds or failed reads.
     */
    public DirectorySaveFormat(File directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }

        this.savesDirectory = directory;
    }

    public List listWorlds() {
        ArrayList worlds = new ArrayList();

        // Probes exactly five folders, World1 to World5 (slot 0 gives "World1"); folders without
        // readable info are skipped, so the list can be shorter or empty.
        for (int slot = 0; slot < 5; ++slot) {
            String worldName = "World" + (slot + 1);
            WorldInfo info = this.getWorldInfo(worldName);

            if (info != null) {
                worlds.add(new WorldSummary(worldName, "", info.getLastPlayed(), info.getSizeOnDisk(), info.getGameTypeEnum(), false, info.isMapFeatures(), info.isInitialized()));
            }
        }

        return worlds;
    }

    public void flush() {
    }

    /**
     * Returns null when the folder is absent or when neither file exists or parses.
     */
    public WorldInfo getWorldInfo(String worldName) {
        File worldDir = new File(this.savesDirectory, worldName);

        if (!worldDir.exists()) {
            return null;
        } else {
            File levelFile = new File(worldDir, "level.dat");
            NBTTagCompound root;

            if (levelFile.exists()) {
                try {
                    root = NbtIo.readCompressed(new FileInputStream(levelFile));
                    NBTTagCompound data = root.getCompoundTag("Data");
                    return new WorldInfo(data);
                } catch (Exception e) {
                    // The error is printed and control falls through to the backup file instead of
                    // returning.
                    e.printStackTrace();
                }
            }

            // Fall back to the backup copy
            levelFile = new File(worldDir, "level.dat_old");

            if (levelFile.exists()) {
                try {
                    root = NbtIo.readCompressed(new FileInputStream(levelFile));
                    NBTTagCompound data = root.getCompoundTag("Data");
                    return new WorldInfo(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }
    }

    /**
     * Only the LevelName tag inside level.dat changes; the folder keeps its old name, so the world
     * is still looked up by worldName, and level.dat_old is left as it was.
     */
    public void renameWorld(String worldName, String newName) {
        File worldDir = new File(this.savesDirectory, worldName);

        if (worldDir.exists()) {
            File levelFile = new File(worldDir, "level.dat");

            if (levelFile.exists()) {
                try {
                    NBTTagCompound root = NbtIo.readCompressed(new FileInputStream(levelFile));
                    NBTTagCompound data = root.getCompoundTag("Data");
                    data.setString("LevelName", newName);
                    // The whole root compound is written back, so every other tag read from the
                    // file is kept.
                    NbtIo.writeCompressed(root, new FileOutputStream(levelFile));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void deleteWorld(String worldName) {
        File worldDir = new File(this.savesDirectory, worldName);

        if (worldDir.exists()) {
            // Contents go first because File.delete cannot remove a directory that still has
            // entries.
            deleteRecursive(worldDir.listFiles());
            worldDir.delete();
        }
    }

    protected static void deleteRecursive(File[] files) {
        for (File file : files) {
            if (file.isDirectory()) {
                System.out.println("Deleting " + file);
                deleteRecursive(file.listFiles());
            }

            // Runs after the recursive call, so a directory is emptied before its own delete is
            // attempted.
            file.delete();
        }
    }

    /**
     * Builds a new storage object on every call.
     */
    public WorldStorage getWorldStorage(String worldName, boolean createPlayerDir) {
        return new DirectoryWorldStorage(this.savesDirectory, worldName, createPlayerDir);
    }

    /**
     * Both conversion checks always answer false.
     */
    public boolean isConvertible(String worldName) {
        return false;
    }

    public boolean canConvertWith(String worldName, ProgressListener listener) {
        return false;
    }
}
