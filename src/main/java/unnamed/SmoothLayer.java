/*
 * Smooths the parent layer by examining each cell's four edge neighbours, read from a parent area
 * one cell larger on every side. If left matches right and top matches bottom, one pair is picked
 * with nextInt(2). If only one pair matches, the cell takes that pair's value; otherwise it keeps
 * its own.
 */
package unnamed;

public class SmoothLayer extends MapLayer
{
    public SmoothLayer(long seed, MapLayer parent)
    {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int areaX, int areaZ, int areaWidth, int areaHeight)
    {
        int parentX = areaX - 1;
        int parentZ = areaZ - 1;
        int parentWidth = areaWidth + 2;
        int parentHeight = areaHeight + 2;
        int[] parentInts = this.parent.getInts(parentX, parentZ, parentWidth, parentHeight);
        int[] result = IntArrayPool.obtain(areaWidth * areaHeight);

        for (int z = 0; z < areaHeight; ++z)
        {
            for (int x = 0; x < areaWidth; ++x)
            {
                int left = parentInts[x + 0 + (z + 1) * parentWidth];
                int right = parentInts[x + 2 + (z + 1) * parentWidth];
                int top = parentInts[x + 1 + (z + 0) * parentWidth];
                int bottom = parentInts[x + 1 + (z + 2) * parentWidth];
                int center = parentInts[x + 1 + (z + 1) * parentWidth];

                if (left == right && top == bottom)
                {
                    // Seeding and drawing happen only in this case, so other cells consume no
                    // random values.
                    this.initChunkSeed(x + areaX, z + areaZ);

                    if (this.nextInt(2) == 0)
                    {
                        center = left;
                    }
                    else
                    {
                        center = top;
                    }
                }
                else
                {
                    // Both pairs cannot match here. For example, left = right = 3 with top 4 and
                    // bottom 5 gives 3.
                    if (left == right)
                    {
                        center = left;
                    }

                    if (top == bottom)
                    {
                        center = top;
                    }
                }

                result[x + z * areaWidth] = center;
            }
        }

        return result;
    }
}
