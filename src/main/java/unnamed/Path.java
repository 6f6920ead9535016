/*
 * Holds an array of grid points walked with a cursor, pathIndex. advance moves the cursor forward
 * until it reaches pathLength, which can be set below the array length to cut the path short.
 * getVec3At turns points into world positions centred for an entity's width.
 */
package unnamed;

public class Path
{
    private final PathPoint[] points;
    private int pathIndex;
    private int pathLength;

    public Path(PathPoint[] points)
    {
        this.points = points;
        // The array is stored as given, not copied.
        this.pathLength = points.length;
    }

    public void advance()
    {
        ++this.pathIndex;
    }

    public boolean isFinished()
    {
        return this.pathIndex >= this.pathLength;
    }

    public PathPoint getFinalPoint()
    {
        // Uses pathLength, so a shortened path ends early; a length of 0 gives null.
        return this.pathLength > 0 ? this.points[this.pathLength - 1] : null;
    }

    public PathPoint getPathPoint(int index)
    {
        return this.points[index];
    }

    public int getPathLength()
    {
        return this.pathLength;
    }

    public void setPathLength(int pathLength)
    {
        this.pathLength = pathLength;
    }

    public int getPathIndex()
    {
        return this.pathIndex;
    }

    public void setPathIndex(int pathIndex)
    {
        this.pathIndex = pathIndex;
    }

    public Vec3 getVec3At(Entity entity, int index)
    {
        // Width 0.6 gives (int)1.6 = 1 and an offset of 0.5, the block centre; width 1.4 gives 2
        // and an offset of 1.0.
        double posX = this.points[index].x + (int)(entity.width + 1.0F) * 0.5D;
        double posY = this.points[index].y;
        double posZ = this.points[index].z + (int)(entity.width + 1.0F) * 0.5D;
        return Vec3.getPool().getVector(posX, posY, posZ);
    }

    public Vec3 getCurrentVec3(Entity entity)
    {
        return this.getVec3At(entity, this.pathIndex);
    }

    /**
     * Compares every array entry by coordinates only, ignoring pathLength and pathIndex.
     */
    public boolean isSamePath(Path other)
    {
        if (other == null)
        {
            return false;
        }
        else if (other.points.length != this.points.length)
        {
            return false;
        }
        else
        {
            for (int i = 0; i < this.points.length; ++i)
            {
                if (this.points[i].x != other.points[i].x || this.points[i].y != other.points[i].y || this.points[i].z != other.points[i].z)
                {
                    return false;
                }
            }

            return true;
        }
    }

    public boolean isDestination(Vec3 vec)
    {
        PathPoint finalPoint = this.getFinalPoint();
        // Only x and z are compared. The casts truncate toward zero, so x = -0.5 matches column 0.
        return finalPoint == null ? false : finalPoint.x == (int)vec.xCoord && finalPoint.z == (int)vec.zCoord;
    }
}
