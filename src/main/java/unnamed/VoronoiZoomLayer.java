/*
 * Magnifies the parent layer four times using jittered nearest-point cells. Each parent cell's
 * corner gets a point moved randomly near it. Each output cell in a 4x4 block takes the parent
 * value of whichever of the block's four corner points is closest. The grid is built with a spare
 * margin, and the requested window, shifted by two cells, is cropped out.
 */
package unnamed;

public class VoronoiZoomLayer extends MapLayer
{
    public VoronoiZoomLayer(long seed, MapLayer parent)
    {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int areaX, int areaZ, int areaWidth, int areaHeight)
    {
        // Shifting by two means output for areaX 0 starts at scaled position -2: parentX becomes
        // -2 >> 2 = -1, and the crop offset is -2 & 3 = 2.
        areaX -= 2;
        areaZ -= 2;
        int shift = 2;
        int cellSize = 1 << shift;
        int parentX = areaX >> shift;
        int parentZ = areaZ >> shift;
        // With areaWidth 16 this fetches 7 parent columns and fills 24 output columns, covering 16
        // plus an offset of up to 3.
        int parentWidth = (areaWidth >> shift) + 3;
        int parentHeight = (areaHeight >> shift) + 3;
        int[] parentInts = this.parent.getInts(parentX, parentZ, parentWidth, parentHeight);
        int scaledWidth = parentWidth << shift;
        int scaledHeight = parentHeight << shift;
        int[] result = IntArrayPool.obtain(scaledWidth * scaledHeight);

        for (int z = 0; z < parentHeight - 1; ++z)
        {
            int topLeft = parentInts[0 + (z + 0) * parentWidth];
            int bottomLeft = parentInts[0 + (z + 1) * parentWidth];

            for (int x = 0; x < parentWidth - 1; ++x)
            {
                // Jitter each corner's seed point, then assign every cell to the nearest corner
                double jitter = cellSize * 0.9D;
                // Each corner is seeded from its own scaled coordinates. The top-right corner uses
                // the same arguments that the next block uses for its top-left, so shared corners
                // are seeded alike.
                this.initChunkSeed(x + parentX << shift, z + parentZ << shift);
                // jitter is 3.6, so for nextInt values from 0 to 1023 each offset runs from -1.8
                // to just under 1.8 around the corner.
                double topLeftX = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter;
                double topLeftZ = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter;
                this.initChunkSeed(x + parentX + 1 << shift, z + parentZ << shift);
                double topRightX = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter + cellSize;
                double topRightZ = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter;
                this.initChunkSeed(x + parentX << shift, z + parentZ + 1 << shift);
                double bottomLeftX = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter;
                double bottomLeftZ = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter + cellSize;
                this.initChunkSeed(x + parentX + 1 << shift, z + parentZ + 1 << shift);
                // The right and lower corners add cellSize, placing their points near 4.
                double bottomRightX = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter + cellSize;
                double bottomRightZ = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter + cellSize;
                int topRight = parentInts[x + 1 + (z + 0) * parentWidth];
                int bottomRight = parentInts[x + 1 + (z + 1) * parentWidth];

                for (int dz = 0; dz < cellSize; ++dz)
                {
                    // Each block writes rows 4z to 4z + 3, starting at column 4x.
                    int index = ((z << shift) + dz) * scaledWidth + (x << shift);

                    for (int dx = 0; dx < cellSize; ++dx)
                    {
                        // Squared distances from cell (dx, dz) to each point. With the top-left
                        // point at x 0.5, z -0.3, cell (0, 0) is 0.34 away.
                        double distTopLeft = (dz - topLeftZ) * (dz - topLeftZ) + (dx - topLeftX) * (dx - topLeftX);
                        double distTopRight = (dz - topRightZ) * (dz - topRightZ) + (dx - topRightX) * (dx - topRightX);
                        double distBottomLeft = (dz - bottomLeftZ) * (dz - bottomLeftZ) + (dx - bottomLeftX) * (dx - bottomLeftX);
                        double distBottomRight = (dz - bottomRightZ) * (dz - bottomRightZ) + (dx - bottomRightX) * (dx - bottomRightX);

                        // The comparisons are strict, so any tie for nearest falls through to
                        // bottomRight.
                        if (distTopLeft < distTopRight && distTopLeft < distBottomLeft && distTopLeft < distBottomRight)
                        {
                            result[index++] = topLeft;
                        }
                        else if (distTopRight < distTopLeft && distTopRight < distBottomLeft && distTopRight < distBottomRight)
                        {
                            result[index++] = topRight;
                        }
                        else if (distBottomLeft < distTopLeft && distBottomLeft < distTopRight && distBottomLeft < distBottomRight)
                        {
                            result[index++] = bottomLeft;
                        }
                        else
                        {
                            result[index++] = bottomRight;
                        }
                    }
                }

                // The right corners' values become the left ones for the next block, saving two
                // reads.
                topLeft = topRight;
                bottomLeft = bottomRight;
            }
        }

        int[] cropped = IntArrayPool.obtain(areaWidth * areaHeight);

        for (int row = 0; row < areaHeight; ++row)
        {
            // & binds after -, so the offset is areaX & 3.
            System.arraycopy(result, (row + (areaZ & cellSize - 1)) * (parentWidth << shift) + (areaX & cellSize - 1), cropped, row * areaWidth, areaWidth);
        }

        return cropped;
    }
}
