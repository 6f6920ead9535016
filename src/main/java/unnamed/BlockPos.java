/*
 * Mutable integer coordinate triple with value equality over all three axes and a Comparable
 * ordering, so positions can be compared field by field, sorted, and copied through the copy
 * constructor.
 */
package unnamed;

/**
 * Integer block position, ordered by y, then z, then x.
 */
public class BlockPos implements Comparable {

    public int x, y, z;

    public BlockPos() {
    }

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(BlockPos copy) {
        this.x = copy.x;
        this.y = copy.y;
        this.z = copy.z;

    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BlockPos)) {
            return false;
        }
        BlockPos other = (BlockPos) obj;
        return this.x == other.x && this.y == other.y && this.z == other.z;
    }

    @Override
    public int hashCode() {
        return this.x + this.z << 8 + this.y << 16;
    }

    /**
     * Returns the difference on the first axis that differs; e.g. (x=5,y=1,z=0) against
     * (x=0,y=2,z=0) yields 1-2 = -1, because y decides before x is ever looked at.
     */
    public int compareOrder(BlockPos other) {
        if (this.y == other.y) {
            if (this.z == other.z) {
                return this.x - other.x;
            }
            return this.z - other.z;
        }
        return this.y - other.y;
    }

    /**
     * Sets the x,y,z coordinates.
     */
    public void setPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float distanceSquared(int posx, int posy, int posz) {
        int i = this.x - posx;
        int j = this.y - posy;
        int k = this.z - posz;
        return (float) (i * i + j * j + k * k);
    }

    @Override
    public int compareTo(Object o) {
        // Any argument that is not a BlockPos throws ClassCastException from the cast.
        return compareOrder((BlockPos) o);
    }
}
