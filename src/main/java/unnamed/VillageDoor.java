/*
 * Holds one door's block position, an offset toward its inside, the tick it was last seen and an
 * idle counter. Village reads its distances and idle count to choose and expire doors.
 */
package unnamed;

public class VillageDoor
{
	public final int x;
	public final int y;
	public final int z;
	public final int offsetX;
	public final int offsetZ;
	public int lastSeenTick;
	public boolean removed = false;
	private int idleTicks = 0;

	public VillageDoor(int x, int y, int z, int offsetX, int offsetZ, int lastSeenTick)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.offsetX = offsetX;
		this.offsetZ = offsetZ;
		this.lastSeenTick = lastSeenTick;
	}

	public int distanceSqTo(int px, int py, int pz)
	{
		int dx = px - x;
		int dy = py - y;
		int dz = pz - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public int insideDistanceSq(int px, int py, int pz)
	{
		// Measures to the block one offset from the door, e.g. offset (1, 0) measures from x + 1.
		int dx = px - x - offsetX;
		int dy = py - y;
		int dz = pz - z - offsetZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public int getEdgeX()
	{
		return x + offsetX;
	}

	public int getY()
	{
		return y;
	}

	public int getEdgeZ()
	{
		return z + offsetZ;
	}

	public boolean isFacing(int px, int pz)
	{
		int dx = px - x;
		int dz = pz - z;
		// True when the point lies on the offset side of the door or level with it.
		return dx * offsetX + dz * offsetZ >= 0;
	}

	public void resetIdle()
	{
		idleTicks = 0;
	}

	public void incrementIdle()
	{
		++idleTicks;
	}

	public int getIdleTicks()
	{
		return idleTicks;
	}
}
