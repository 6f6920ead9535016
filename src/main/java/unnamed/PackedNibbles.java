/*
 * Read-only nibble view over an existing array, indexed x<<xShift | z<<yShift | y, with x
 * outermost, unlike NibbleArray's y-outermost order.
 */
package unnamed;

public class PackedNibbles {

	public final byte[] data;
	private final int yShift;
	private final int xShift;

	public PackedNibbles(byte[] array, int yOffset) {
		data = array;
		yShift = yOffset;
		xShift = yOffset + 4;
	}

	public int getNibble(int x, int y, int z) {
		int i = x << xShift | z << yShift | y;
		int nibbleIndex = i >> 1;
		return (i & 1) == 0 ? data[nibbleIndex] & 15 : data[nibbleIndex] >> 4 & 15;
	}
}
