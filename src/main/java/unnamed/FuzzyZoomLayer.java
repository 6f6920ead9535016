/*
 * Doubles the resolution of the parent layer's grid. Each parent cell becomes a 2x2 block: the
 * top-left copies the cell, the right and lower cells pick between the cell and its right or lower
 * neighbour, and the diagonal cell comes from pickOfFour over all four corners. The parent area is
 * fetched with a spare margin, the doubled grid is built, and the requested window is cropped from
 * it using the parity of areaX and areaZ. stackLayers chains several such layers.
 */
package unnamed;

public class FuzzyZoomLayer extends MapLayer
{
    public FuzzyZoomLayer(long seed, MapLayer parent)
    {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int areaX, int areaZ, int areaWidth, int areaHeight)
    {
        // The arithmetic shift floors negative values too, so areaX -3 gives parentX -2.
        int parentX = areaX >> 1;
        int parentZ = areaZ >> 1;
        // With areaWidth 5 this fetches 5 parent columns and fills 8 output columns, enough for 5
        // plus a one-column offset.
        int parentWidth = (areaWidth >> 1) + 3;
        int parentHeight = (areaHeight >> 1) + 3;
        int[] parentInts = this.parent.getInts(parentX, parentZ, parentWidth, parentHeight);
        int[] result = IntArrayPool.obtain(parentWidth * 2 * (parentHeight * 2));
        int rowStride = parentWidth << 1;

        for (int z = 0; z < parentHeight - 1; ++z)
        {
            int index = (z << 1) * rowStride;
            int topLeft = parentInts[0 + (z + 0) * parentWidth];
            int bottomLeft = parentInts[0 + (z + 1) * parentWidth];

            for (int x = 0; x < parentWidth - 1; ++x)
            {
                // Seeds with the output cell's own coordinates, (x + parentX) << 1. The draws that
                // follow happen in a fixed order, so reordering the pickOne and pickOfFour calls
                // changes the output.
                this.initChunkSeed(x + parentX << 1, z + parentZ << 1);
                int topRight = parentInts[x + 1 + (z + 0) * parentWidth];
                int bottomRight = parentInts[x + 1 + (z + 1) * parentWidth];
                result[index] = topLeft;
                // index++ + rowStride writes the cell directly below, then moves index to the next
                // column.
                result[index++ + rowStride] = this.pickOne(topLeft, bottomLeft);
                result[index] = this.pickOne(topLeft, topRight);
                result[index++ + rowStride] = this.pickOfFour(topLeft, topRight, bottomLeft, bottomRight);
                topLeft = topRight;
                bottomLeft = bottomRight;
            }
        }

        int[] cropped = IntArrayPool.obtain(areaWidth * areaHeight);

        for (int row = 0; row < areaHeight; ++row)
        {
            // An odd coordinate skips one column or row: areaX 5 gives parentX 2, whose block
            // starts at 4, so an offset of 1 lands on 5.
            System.arraycopy(result, (row + (areaZ & 1)) * (parentWidth << 1) + (areaX & 1), cropped, row * areaWidth, areaWidth);
        }

        return cropped;
    }

    protected int pickOne(int a, int b)
    {
        return this.nextInt(2) == 0 ? a : b;
    }

    protected int pickOfFour(int a, int b, int c, int d)
    {
        // If any three corners share a value, that value wins. After that, several pairings whose
        // other two corners differ decide the result.
        if (b == c && c == d)
        {
            return b;
        }

        if (a == b && a == c)
        {
            return a;
        }

        if (a == b && a == d)
        {
            return a;
        }

        if (a == c && a == d)
        {
            return a;
        }

        if (a == b && c != d)
        {
            return a;
        }

        if (a == c && b != d)
        {
            return a;
        }

        if (a == d && b != c)
        {
            return a;
        }

        if (b == a && c != d)
        {
            return b;
        }

        if (b == c && a != d)
        {
            return b;
        }

        if (b == d && a != c)
        {
            return b;
        }

        if (c == a && b != d)
        {
            return c;
        }

        if (c == b && a != d)
        {
            return c;
        }

        if (c == d && a != b)
        {
            return c;
        }

        if (d == a && b != c)
        {
            return c;
        }

        if (d == b && a != c)
        {
            return c;
        }

        if (d == c && a != b)
        {
            return c;
        }
        else
        {
            // Reached, for example, with four distinct values, or with two equal pairs such as a
            // == b and c == d where a != c.
            int choice = this.nextInt(4);
            return choice == 0 ? a : (choice == 1 ? b : (choice == 2 ? c : d));
        }
    }

    /**
     * Each layer gets seed + i. A count of 0 returns parent unchanged, and a count of 3 magnifies
     * it eightfold.
     */
    public static MapLayer stackLayers(long seed, MapLayer parent, int count)
    {
        MapLayer layer = parent;

        for (int i = 0; i < count; ++i)
        {
            layer = new FuzzyZoomLayer(seed + i, layer);
        }

        return layer;
    }
}
