/*
 * Immutable integer block coordinate with value equality. It can be built from three ints, or from
 * a Vec3 by passing each coordinate through MathHelper.floorDouble.
 */
package unnamed;

public class BlockPos2 {

    public final int x;
    public final int y;
    public final int z;

    public BlockPos2(int i, int j, int k) {
        x = i;
        y = j;
        z = k;
    }

    public BlockPos2(Vec3 vec3) {
        this(MathHelper.floorDouble(vec3.xCoord), MathHelper.floorDouble(vec3.yCoord), MathHelper.floorDouble(vec3.zCoord));
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof BlockPos2) {
            BlockPos2 blockPos = (BlockPos2) object;
            return blockPos.x == x && blockPos.y == y && blockPos.z == z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2, 3) gives 8976890 + 1962262 + 3 = 10939155. Equal positions always hash
        // alike, because equals compares the same three fields.
        return x * 8976890 + y * 981131 + z;
    }
}
