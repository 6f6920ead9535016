/*
 * Reads and writes chunk data in one region file of 4096-byte sectors. The first two sectors are a
 * header: per chunk of a 32x32 grid, an int whose upper bits give the first sector and whose low
 * byte gives the sector count, then a table of int timestamps in seconds. The constructor builds
 * an in-memory free-sector map from that header; getChunkDataOutputStream returns a deflating
 * stream whose close calls writeChunk, which overwrites, relocates or appends sectors and updates
 * the header on disk. getChunkDataInputStream and writeChunk synchronize on the instance.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class RegionFile {

	/**
	 * Written once per sector as the file grows, so new sectors start zeroed.
	 */
	private static final byte[] ZERO_SECTOR = new byte[4096];
	private final File file;
	private RandomAccessFile raf;
	/**
	 * Per-chunk offset entries at index x + z*32; zero means the chunk is absent.
	 */
	private final int[] offsets;
	private final int[] timestamps;
	/**
	 * One Boolean per sector of the file, true meaning free; its size tracks the file length in
	 * sectors.
	 */
	private ArrayList sectorFree;
	/**
	 * Bytes this instance has added to the file, from header creation and appended sectors.
	 */
	private int sizeDelta;
	private long lastModified = 0L;

	public RegionFile(File file) {
		offsets = new int[1024];
		timestamps = new int[1024];
		this.file = file;
		sizeDelta = 0;

		try {
			if (file.exists()) {
				lastModified = file.lastModified();
			}

			raf = new RandomAccessFile(file, "rw");
			// header: 1024 chunk offsets followed by 1024 timestamps
			if (raf.length() < 4096L) {
				for(int i = 0; i < 1024; ++i) {
					raf.writeInt(0);
				}

				for(int i = 0; i < 1024; ++i) {
					raf.writeInt(0);
				}

				sizeDelta += 8192;
			}

			// Pads a partial last sector with zeros, e.g. length 8200 is 8 bytes past a boundary,
			// so 4088 bytes are added.
			if ((raf.length() & 4095L) != 0L) {
				raf.seek(raf.length());
				long padding = 4096L - (raf.length() & 4095L);
				for(int i = 0; (long)i < padding; ++i) {
					raf.write(0);
				}
			}

			int nSectors = (int)raf.length() / 4096;
			sectorFree = new ArrayList(nSectors);

			int i;
			for(i = 0; i < nSectors; ++i) {
				sectorFree.add(true);
			}

			// Sectors 0 and 1 hold the header and are never handed out.
			sectorFree.set(0, false);
			sectorFree.set(1, false);
			raf.seek(0L);

			int timestamp;
			for(i = 0; i < 1024; ++i) {
				timestamp = raf.readInt();
				offsets[i] = timestamp;
				// The value read here is an offset entry; entries whose run would pass the end of
				// the file stay in offsets but mark no sectors used.
				if (timestamp != 0 && (timestamp >> 8) + (timestamp & 255) <= sectorFree.size()) {
					for(int j = 0; j < (timestamp & 255); ++j) {
						sectorFree.set((timestamp >> 8) + j, false);
					}
				}
			}

			// The read position is now 4096, so this loop reads the timestamp table.
			for(i = 0; i < 1024; ++i) {
				timestamp = raf.readInt();
				timestamps[i] = timestamp;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null for coordinates outside 0..31, absent chunks, entries past the end of the file,
	 * bad lengths, unknown versions or any I/O error.
	 */
	public synchronized DataInputStream getChunkDataInputStream(int x, int z) {
		if (isOutOfBounds(x, z)) {
			return null;
		}
		try {
			int offset = getOffset(x, z);
			if (offset == 0) {
				return null;
			}
			// offset packs the first sector in the upper bits and the sector count in the low byte
			int sectorNumber = offset >> 8;
			int numberOfSectors = offset & 0xFF;
			if (sectorNumber + numberOfSectors > sectorFree.size()) {
				return null;
			}
			// Each record starts with a 4-byte length that counts the version byte plus the
			// payload.
			raf.seek((long)(sectorNumber * 4096));
			int length = raf.readInt();
			if (length > 4096 * numberOfSectors) {
				return null;
			}
			if (length <= 0) {
				return null;
			}
			// Version 1 payloads are gzip and version 2 zlib, both inflated as the stream is read
			// from an in-memory copy.
			byte version = raf.readByte();
			if (version == 1) {
				byte[] data = new byte[length - 1];
				raf.read(data);
				return new DataInputStream(new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(data))));
			} else if (version == 2) {
				byte[] data = new byte[length - 1];
				raf.read(data);
				return new DataInputStream(new BufferedInputStream(new InflaterInputStream(new ByteArrayInputStream(data))));
			} else {
				return null;
			}
		} catch (IOException e) {
			return null;
		}
	}

	public DataOutputStream getChunkDataOutputStream(int x, int z) {
		// Data reaches the file only when the returned stream is closed, since closing it closes
		// ChunkOutputStream, which calls writeChunk.
		return isOutOfBounds(x, z) ? null : new DataOutputStream(new DeflaterOutputStream(new ChunkOutputStream(this, x, z)));
	}

	protected synchronized void writeChunk(int x, int z, byte[] data, int length) {
		try {
			int offset = getOffset(x, z);
			int sectorNumber = offset >> 8;
			int sectorsAllocated = offset & 0xFF;
			// Adds 5 header bytes, e.g. length 5000 gives 5005 / 4096 + 1 = 2 sectors; a sum that
			// is an exact multiple still gets one more sector.
			int sectorsNeeded = (length + 5) / 4096 + 1;
			// The count must fit the offset entry's low byte, so chunks needing 256 or more
			// sectors are not written.
			if (sectorsNeeded >= 256) {
				return;
			}
			// Same sector count: overwrite in place without changing the free map or offset.
			if (sectorNumber != 0 && sectorsAllocated == sectorsNeeded) {
				writeChunkData(sectorNumber, data, length);
			} else {
				int i;
				// Old sectors are freed first so the search below may reuse them.
				for(i = 0; i < sectorsAllocated; ++i) {
					sectorFree.set(sectorNumber + i, true);
				}
				// search for a run of free sectors long enough for the chunk
				i = sectorFree.indexOf(true);
				// j counts the current run of free sectors and i marks its start; the loop stops
				// at the first run long enough, so the lowest fit wins.
				int j = 0;
				if (i != -1) {
					for(int k = i; k < sectorFree.size(); ++k) {
						if (j != 0) {
							if ((Boolean)sectorFree.get(k)) {
								++j;
							} else {
								j = 0;
							}
						} else if ((Boolean)sectorFree.get(k)) {
							i = k;
							j = 1;
						}

						if (j >= sectorsNeeded) {
							break;
						}
					}
				}
				if (j >= sectorsNeeded) {
					sectorNumber = i;
					// Example: start sector 5 with 2 sectors gives 5 << 8 | 2 = 1282.
					setOffset(x, z, i << 8 | sectorsNeeded);
					for(i = 0; i < sectorsNeeded; ++i) {
						sectorFree.set(sectorNumber + i, false);
					}
					writeChunkData(sectorNumber, data, length);
				} else {
					// no free run found, grow the file
					raf.seek(raf.length());
					// New sectors begin at the old end of the file, which sectorFree.size()
					// mirrors.
					sectorNumber = sectorFree.size();
					for(i = 0; i < sectorsNeeded; ++i) {
						raf.write(ZERO_SECTOR);
						sectorFree.add(false);
					}
					sizeDelta += 4096 * sectorsNeeded;
					writeChunkData(sectorNumber, data, length);
					setOffset(x, z, sectorNumber << 8 | sectorsNeeded);
				}
			}
			// Seconds since the epoch; set on every write path except the early return for
			// oversized chunks.
			setTimestamp(x, z, (int)(System.currentTimeMillis() / 1000L));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void writeChunkData(int sectorNumber, byte[] data, int length) throws IOException {
		raf.seek((long)(sectorNumber * 4096));
		// Stored length counts the version byte; 2 marks zlib data as DeflaterOutputStream
		// produces.
		raf.writeInt(length + 1);
		raf.writeByte(2);
		raf.write(data, 0, length);
	}

	private boolean isOutOfBounds(int x, int y) {
		return x < 0 || x >= 32 || y < 0 || y >= 32;
	}

	private int getOffset(int x, int y) {
		// Example: chunk (1, 2) maps to index 1 + 2*32 = 65.
		return offsets[x + y * 32];
	}

	public boolean hasChunk(int x, int y) {
		return getOffset(x, y) != 0;
	}

	private void setOffset(int x, int y, int offset) throws IOException {
		offsets[x + y * 32] = offset;
		// The header changes on disk at once, at byte index*4 of the offset table.
		raf.seek((long)((x + y * 32) * 4));
		raf.writeInt(offset);
	}

	private void setTimestamp(int x, int y, int timestamp) throws IOException {
		timestamps[x + y * 32] = timestamp;
		// Timestamp table starts at byte 4096, e.g. chunk (1, 2) writes at 4096 + 65*4 = 4356.
		raf.seek((long)(4096 + (x + y * 32) * 4));
		raf.writeInt(timestamp);
	}

	public void close() throws IOException {
		if (raf != null) {
			raf.close();
		}
	}
}
