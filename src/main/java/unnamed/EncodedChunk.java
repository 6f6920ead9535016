/*
 * Holds one chunk's encoded bytes with the mask and flags sent alongside them.
 */
package unnamed;

public class EncodedChunk {
	public byte[] data;
	public int mask;
	public int flags;
}
