/*
 * Accepts file names ending in ".mcr", case-sensitively; the stored owner is never consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class McrFileFilter implements FilenameFilter {
    final RegionSaveFormat owner;

    McrFileFilter(RegionSaveFormat owner) {
        this.owner = owner;
    }

    public boolean accept(File directory, String fileName) {
        return fileName.endsWith(".mcr");
    }
}
