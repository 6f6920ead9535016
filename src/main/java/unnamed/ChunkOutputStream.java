/*
 * Buffers one chunk's serialized bytes in memory and, on close, hands the buffer and its filled
 * length to the region file at the stored chunk coordinates.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

class ChunkOutputStream extends ByteArrayOutputStream {

	private int chunkX;
	private int chunkZ;
	final RegionFile regionFile;

	public ChunkOutputStream(RegionFile regionFile, int x, int z) {
		super(8096);
		this.regionFile = regionFile;
		chunkX = x;
		chunkZ = z;
	}

	@Override
	public void close() {
		regionFile.writeChunk(chunkX, chunkZ, buf, count);
	}
}
