/*
 * Axis-aligned integer box whose min and max corners are both inclusive, used to describe and test
 * the space a structure piece takes. createRotated lays out a sized box around an origin for one
 * of four orientations, and createInverted seeds a box that expandToContain then grows. The
 * contains and intersects tests treat both corners as inside the box.
 */
package unnamed;

public class BlockBox {
    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;

    public BlockBox() {
    }

    /**
     * Min fields start at Integer.MAX_VALUE and max fields at MIN_VALUE, so the first
     * expandToContain yields exactly the other box.
     */
    public static BlockBox createInverted() {
        return new BlockBox(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Orientations 0 and 2 put sizeX on X and sizeZ on Z, and 2 extends toward negative Z.
     * Orientations 1 and 3 swap the sizes and offsets between X and Z, and 1 extends toward
     * negative X. Any other value falls back to orientation 0. E.g. orientation 1 with x=10,
     * sizeZ=5 and offZ=0 spans X 6..10.
     */
    public static BlockBox createRotated(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, int orientation) {
        switch (orientation) {
            case 0:
                return new BlockBox(x + offX, y + offY, z + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + sizeZ - 1 + offZ);
            case 1:
                return new BlockBox(x - sizeZ + 1 + offZ, y + offY, z + offX, x + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
            case 2:
                return new BlockBox(x + offX, y + offY, z - sizeZ + 1 + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + offZ);
            case 3:
                return new BlockBox(x + offZ, y + offY, z + offX, x + sizeZ - 1 + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
        }

        return new BlockBox(x + offX, y + offY, z + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + sizeZ - 1 + offZ);
    }

    public BlockBox(BlockBox source) {
        this.minX = source.minX;
        this.minY = source.minY;
        this.minZ = source.minZ;
        this.maxX = source.maxX;
        this.maxY = source.maxY;
        this.maxZ = source.maxZ;
    }

    public BlockBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * Covers only an XZ area; Y is fixed to 1..512.
     */
    public BlockBox(int minX, int minZ, int maxX, int maxZ) {
        this.minX = minX;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxZ = maxZ;
        this.minY = 1;
        this.maxY = 512;
    }

    /**
     * Inclusive on all axes, so boxes that share only a face still intersect.
     */
    public boolean intersects(BlockBox other) {
        return this.maxX >= other.minX && this.minX <= other.maxX && this.maxZ >= other.minZ && this.minZ <= other.maxZ && this.maxY >= other.minY && this.minY <= other.maxY;
    }

    /**
     * The same test as intersects, but Y is not checked.
     */
    public boolean intersectsXZ(int minX, int minZ, int maxX, int maxZ) {
        return this.maxX >= minX && this.minX <= maxX && this.maxZ >= minZ && this.minZ <= maxZ;
    }

    public void expandToContain(BlockBox other) {
        this.minX = Math.min(this.minX, other.minX);
        this.minY = Math.min(this.minY, other.minY);
        this.minZ = Math.min(this.minZ, other.minZ);
        this.maxX = Math.max(this.maxX, other.maxX);
        this.maxY = Math.max(this.maxY, other.maxY);
        this.maxZ = Math.max(this.maxZ, other.maxZ);
    }

    public void move(int dx, int dy, int dz) {
        this.minX += dx;
        this.minY += dy;
        this.minZ += dz;
        this.maxX += dx;
        this.maxY += dy;
        this.maxZ += dz;
    }

    public boolean contains(int x, int y, int z) {
        return x >= this.minX && x <= this.maxX && z >= this.minZ && z <= this.maxZ && y >= this.minY && y <= this.maxY;
    }

    /**
     * Sizes count blocks inclusively: min 3 and max 5 give 3.
     */
    public int getXSize() {
        return this.maxX - this.minX + 1;
    }

    public int getYSize() {
        return this.maxY - this.minY + 1;
    }

    public int getZSize() {
        return this.maxZ - this.minZ + 1;
    }

    /**
     * The centre is min plus half the inclusive size, rounded down. For an even size it picks the
     * upper of the two middle blocks, e.g. 0..3 gives 2.
     */
    public int getXCenter() {
        return this.minX + (this.maxX - this.minX + 1) / 2;
    }

    public int getYCenter() {
        return this.minY + (this.maxY - this.minY + 1) / 2;
    }

    public int getZCenter() {
        return this.minZ + (this.maxZ - this.minZ + 1) / 2;
    }

    @Override
    public String toString() {
        return "(" + this.minX + ", " + this.minY + ", " + this.minZ + "; " + this.maxX + ", " + this.maxY + ", " + this.maxZ + ")";
    }
}
