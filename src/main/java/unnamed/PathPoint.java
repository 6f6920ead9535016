/*
 * Holds one block coordinate plus the bookkeeping a path search writes into it: heapIndex for the
 * BinaryHeap, the g, h and f costs, the previous link and the visited flag. Equality and hashing
 * use only the coordinates, through an int packed by makeHash.
 */
package unnamed;

public class PathPoint
{
    public final int x;
    public final int y;
    public final int z;
    private final int hash;
    int heapIndex = -1;
    float gCost;
    float hCost;
    float fCost;
    PathPoint previous;
    public boolean visited = false;

    public PathPoint(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.hash = makeHash(x, y, z);
    }

    public static int makeHash(int x, int y, int z)
    {
        // Example: (1, 64, 2) packs to 64 | 256 | 33554432 = 33554752.
        return y & 255 | (x & 32767) << 8 | (z & 32767) << 24 | (x < 0 ? Integer.MIN_VALUE : 0) | (z < 0 ? 32768 : 0);
    }

    public float distanceTo(PathPoint other)
    {
        float dx = other.x - this.x;
        float dy = other.y - this.y;
        float dz = other.z - this.z;
        // (0, 0, 0) to (3, 0, 4) gives 5 here, while distanceSqTo gives 25.
        return MathHelper.sqrtFloat(dx * dx + dy * dy + dz * dz);
    }

    public float distanceSqTo(PathPoint other)
    {
        float dx = other.x - this.x;
        float dy = other.y - this.y;
        float dz = other.z - this.z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof PathPoint))
        {
            return false;
        }
        else
        {
            PathPoint other = (PathPoint)o;
            // The stored hash is checked first as a quick reject before the coordinates are
            // compared.
            return this.hash == other.hash && this.x == other.x && this.y == other.y && this.z == other.z;
        }
    }

    @Override
    public int hashCode()
    {
        return this.hash;
    }

    public boolean isInHeap()
    {
        return this.heapIndex >= 0;
    }

    @Override
    public String toString()
    {
        return this.x + ", " + this.y + ", " + this.z;
    }
}
