/*
 * Maps world chunk coordinates to region files under saveDir/region, keeping each opened
 * RegionFile behind a SoftReference keyed by file so later calls reuse it. All methods share one
 * static map; the stream helpers go through the synchronized getRegionFile and convert coordinates
 * to local 0..31 indexes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RegionFileCache {

	private static final Map cache = new HashMap();

	public static synchronized RegionFile getRegionFile(File saveDir, int x, int z) {
		File regionDir = new File(saveDir, "region");
		// each region file holds 32x32 chunks
		File file = new File(regionDir, "r." + (x >> 5) + "." + (z >> 5) + ".mca");
		// A cleared soft reference falls through and the file is opened again.
		Reference ref = (Reference)cache.get(file);
		if (ref != null) {
			RegionFile regionFile = (RegionFile)ref.get();
			if (regionFile != null) {
				return regionFile;
			}
		}
		if (!regionDir.exists()) {
			regionDir.mkdirs();
		}
		// At 256 cached entries every file is closed and the map emptied before the new one is
		// added.
		if (cache.size() >= 256) {
			closeAll();
		}
		RegionFile regionFile = new RegionFile(file);
		cache.put(file, new SoftReference(regionFile));
		return regionFile;
	}

	public static synchronized void closeAll() {
		Iterator it = cache.values().iterator();

		while(it.hasNext()) {
			Reference ref = (Reference)it.next();

			try {
				RegionFile regionFile = (RegionFile)ref.get();
				if (regionFile != null) {
					regionFile.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		cache.clear();
	}

	public static DataInputStream getChunkInputStream(File saveDir, int x, int z) {
		// Example: chunk (-1, 33) uses r.-1.1.mca at local (31, 1).
		return getRegionFile(saveDir, x, z).getChunkDataInputStream(x & 31, z & 31);
	}

	public static DataOutputStream getChunkOutputStream(File saveDir, int x, int z) {
		return getRegionFile(saveDir, x, z).getChunkDataOutputStream(x & 31, z & 31);
	}
}
