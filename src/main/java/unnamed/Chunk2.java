/*
 * Holds a chunk's x and z coordinates, packs them into one long for hashing, and maps the chunk to
 * its middle block by multiplying by 16 and adding 8.
 */
package unnamed;

public class Chunk2
{
	public final int x;
	public final int z;

	public Chunk2(int x, int z) {
		this.x = x;
		this.z = z;
	}

	// packs x into the low and z into the high 32 bits
	public static long toLong(int x, int z)
	{
		// The masks stop a negative x from sign-extending over z, e.g. x = -1, z = 2 gives
		// 0x2FFFFFFFF.
		return x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32;
	}

	@Override
	public int hashCode()
	{
		long packed = toLong(this.x, this.z);
		return (int)packed ^ (int)(packed >> 32);
	}

	@Override
	public boolean equals(Object obj)
	{
		Chunk2 other = (Chunk2)obj;
		return (other.x == this.x) && (other.z == this.z);
	}

	public int getCenterX()
	{
		// Chunk 2 gives block 40; chunk -1 gives -16 + 8 = -8.
		return (this.x << 4) + 8;
	}

	public int getCenterZ()
	{
		return (this.z << 4) + 8;
	}

	public BlockPos2 getBlockPos(int y)
	{
		return new BlockPos2(getCenterX(), y, getCenterZ());
	}

	@Override
	public String toString()
	{
		return "[" + this.x + ", " + this.z + "]";
	}
}
