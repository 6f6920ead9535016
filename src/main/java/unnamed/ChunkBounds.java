/*
 * Holds six integer bounds, a minimum and a maximum for each axis, with getters and value equality
 * over all six fields.
 */
package unnamed;

public class ChunkBounds {

    private int minX;
    private int minY;
    private int minZ;
    private int maxX;
    private int maxY;
    private int maxZ;

    /**
     * Arguments are stored as given with no reordering, so the first three always become the
     * minimums, even when they exceed the last three.
     */
    public ChunkBounds(int x1, int y1, int z1, int x2, int y2, int z2) {
        minX = x1;
        minY = y1;
        minZ = z1;
        maxY = y2;
        maxZ = z2;
        maxX = x2;
    }

    public int getMinX() {
        return minX;
    }

    public int getMinY() {
        return minY;
    }

    public int getMinZ() {
        return minZ;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getMaxZ() {
        return maxZ;
    }

    public int getMaxX() {
        return maxX;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ChunkBounds) {
            ChunkBounds chunkBounds = (ChunkBounds) object;
            return minX == chunkBounds.minX && minY == chunkBounds.minY && minZ == chunkBounds.minZ && maxX == chunkBounds.maxX && maxY == chunkBounds.maxY
                    && maxZ == chunkBounds.maxZ;
        }
        return false;
    }
}
