/*
 * Contract for a world storage backend: list, inspect, rename and delete worlds by name, and open
 * per-world storage. DirectorySaveFormat implements it with one folder per world.
 */
package unnamed;

import java.util.List;

public interface SaveFormat {
    WorldStorage getWorldStorage(String worldName, boolean createPlayerDir);

    List listWorlds();

    void flush();

    WorldInfo getWorldInfo(String worldName);

    void deleteWorld(String worldName);

    void renameWorld(String worldName, String newName);

    boolean isConvertible(String worldName);

    boolean canConvertWith(String worldName, ProgressListener listener);
}
