/*
 * Packs 4-bit values two to a byte, addressed by x, y, z with a configurable shift; with shift 4
 * the index is y<<8 | z<<4 | x, matching ChunkSection's byte layout.
 */
package unnamed;

// stores two 4-bit values per byte
public class NibbleArray {

	public final byte[] data;
	private final int yShift;
	private final int xShift;

	public NibbleArray(int size, int y) {
		data = new byte[size >> 1];
		yShift = y;
		xShift = y + 4;
	}

	public NibbleArray(byte[] array, int yOffset) {
		data = array;
		yShift = yOffset;
		xShift = yOffset + 4;
	}

	public int getNibble(int x, int y, int z) {
		// Example with shift 4: x=3, y=0, z=0 gives index 3, odd, so the value is the high nibble
		// of byte 1.
		int i = y << xShift | z << yShift | x;
		int nibbleIndex = i >> 1;
		return (i & 1) == 0 ? data[nibbleIndex] & 15 : data[nibbleIndex] >> 4 & 15;
	}

	public void setNibble(int x, int y, int z, int value) {
		int i = y << xShift | z << yShift | x;
		int rightShift = i >> 1;
		if ((i & 1) == 0) {
			// Masks keep the neighbouring nibble and store only the low four bits of value.
			data[rightShift] = (byte)(data[rightShift] & 240 | value & 15);
		} else {
			data[rightShift] = (byte)(data[rightShift] & 15 | (value & 15) << 4);
		}
	}
}
