/*
 * Immutable pairing of a Chunk2 with an NBTTagCompound.
 */
package unnamed;

class Pair2 {

	public final Chunk2 first;
	public final NBTTagCompound second;

	public Pair2(Chunk2 first, NBTTagCompound second) {
		this.first = first;
		this.second = second;
	}

}
