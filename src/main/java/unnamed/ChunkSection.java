/*
 * Holds one 16x16x16 cube of blocks: an id byte per block, an optional nibble array for id bits
 * above 255, and nibble arrays for metadata and two light channels, all indexed y<<8 | z<<4 | x.
 * setBlockId keeps two counters current so isEmpty and hasTickable answer without scanning, and
 * recount rebuilds them after arrays are swapped in through the setters.
 */
package unnamed;

public class ChunkSection {

	private int y;
	/**
	 * Number of blocks with a nonzero id; isEmpty depends on it matching blockIds.
	 */
	private int nonEmptyCount;
	/**
	 * Number of blocks whose registered block reports isTicking; read by hasTickable.
	 */
	private int tickableCount;
	private byte[] blockIds;
	/**
	 * Null until an id above 255 is set or an extension is supplied; then it holds bits 8 to 11 of
	 * each id.
	 */
	private NibbleArray blockIdExtension;
	private NibbleArray blockMeta;
	private NibbleArray blockLight;
	private NibbleArray skyLight;

	public ChunkSection(int y) {
		this.y = y;
		blockIds = new byte[4096];
		blockMeta = new NibbleArray(blockIds.length, 4);
		skyLight = new NibbleArray(blockIds.length, 4);
		blockLight = new NibbleArray(blockIds.length, 4);
	}

	public int getBlockId(int x, int y, int z) {
		// Example: x=1, y=2, z=3 gives index 512+48+1=561; the mask reads the signed byte as
		// 0..255, and the extension nibble, if present, supplies the higher bits.
		int id = blockIds[y << 8 | z << 4 | x] & 255;
		return blockIdExtension != null ? blockIdExtension.getNibble(x, y, z) << 8 | id : id;
	}

	public void setBlockId(int x, int y, int z, int id) {
		int oldId = blockIds[y << 8 | z << 4 | x] & 255;
		if (blockIdExtension != null) {
			oldId = blockIdExtension.getNibble(x, y, z) << 8 | oldId;
		}
		// Counters change only on transitions: air to block, block to air, or a swap between
		// ticking and non-ticking blocks; ids with no registered block count as non-ticking.
		if (oldId == 0 && id != 0) {
			++nonEmptyCount;
			if (Block.blocksList[id] != null && Block.blocksList[id].isTicking()) {
				++tickableCount;
			}
		} else if (oldId != 0 && id == 0) {
			--nonEmptyCount;
			if (Block.blocksList[oldId] != null && Block.blocksList[oldId].isTicking()) {
				--tickableCount;
			}
		} else if (Block.blocksList[oldId] != null && Block.blocksList[oldId].isTicking() && (Block.blocksList[id] == null || !Block.blocksList[id].isTicking())) {
			--tickableCount;
		} else if ((Block.blocksList[oldId] == null || !Block.blocksList[oldId].isTicking()) && Block.blocksList[id] != null && Block.blocksList[id].isTicking()) {
			++tickableCount;
		}

		blockIds[y << 8 | z << 4 | x] = (byte)(id & 0xFF);
		// ids above 255 keep their upper four bits in the extension array
		if (id > 255) {
			if (blockIdExtension == null) {
				blockIdExtension = new NibbleArray(blockIds.length, 4);
			}

			// Example: id 300 stores 44 in the byte and (300 & 3840) >> 8 = 1 in the extension;
			// bits above 4095 are not kept.
			blockIdExtension.setNibble(x, y, z, (id & 3840) >> 8);
		} else if (blockIdExtension != null) {
			// Clearing here stops a stale upper nibble from turning a small id back into a large
			// one.
			blockIdExtension.setNibble(x, y, z, 0);
		}
	}

	public int getMetadata(int x, int y, int z) {
		return blockMeta.getNibble(x, y, z);
	}

	public void setMetadata(int x, int y, int z, int meta) {
		blockMeta.setNibble(x, y, z, meta);
	}

	public boolean isEmpty() {
		return nonEmptyCount == 0;
	}

	public boolean hasTickable() {
		return tickableCount > 0;
	}

	public int getYLocation() {
		return y;
	}

	public void setBlockLight(int x, int y, int z, int light) {
		skyLight.setNibble(x, y, z, light);
	}

	public int getBlockLight(int x, int y, int z) {
		return skyLight.getNibble(x, y, z);
	}

	public void setSkyLight(int x, int y, int z, int light) {
		blockLight.setNibble(x, y, z, light);
	}

	public int getSkyLight(int x, int y, int z) {
		return blockLight.getNibble(x, y, z);
	}

	/**
	 * Any nonzero id without a registered block is reset to air and left uncounted.
	 */
	public void recount() {
		nonEmptyCount = 0;
		tickableCount = 0;

		for(int x = 0; x < 16; ++x) {
			for(int y = 0; y < 16; ++y) {
				for(int z = 0; z < 16; ++z) {
					int blockId = getBlockId(x, y, z);
					if (blockId > 0) {
						if (Block.blocksList[blockId] == null) {
							blockIds[y << 8 | z << 4 | x] = 0;
							if (blockIdExtension != null) {
								blockIdExtension.setNibble(x, y, z, 0);
							}
						} else {
							++nonEmptyCount;
							if (Block.blocksList[blockId].isTicking()) {
								++tickableCount;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the live array, so writes through it bypass the counters until recount runs.
	 */
	public byte[] getBlockIds() {
		return blockIds;
	}

	public void clearExtension() {
		blockIdExtension = null;
	}

	public NibbleArray getBlockIdExtension() {
		return blockIdExtension;
	}

	public NibbleArray getMetadataArray() {
		return blockMeta;
	}

	public NibbleArray getBlockLightArray() {
		return blockLight;
	}

	public NibbleArray getSkyLightArray() {
		return skyLight;
	}

	/**
	 * Replaces storage without touching the counters; call recount afterwards so isEmpty and
	 * hasTickable match the new data.
	 */
	public void setBlockIds(byte[] blocks) {
		blockIds = blocks;
	}

	public void setBlockIdExtension(NibbleArray ext) {
		blockIdExtension = ext;
	}

	public void setMetadataArray(NibbleArray meta) {
		blockMeta = meta;
	}

	public void setBlockLightArray(NibbleArray light) {
		blockLight = light;
	}

	public void setSkyLightArray(NibbleArray light) {
		skyLight = light;
	}

	/**
	 * Replaces any existing extension with an all-zero one and returns it for filling.
	 */
	public NibbleArray createBlockIdExtension() {
		blockIdExtension = new NibbleArray(blockIds.length, 4);
		return blockIdExtension;
	}
}
