/*
 * Copies the parent layer cell by cell, seeding each cell from its coordinates. An ocean cell
 * becomes island when nextInt(6) is 0, and a lake or river cell becomes island when nextInt(8) is
 * 0.
 */
package unnamed;

public class IslandLayer extends MapLayer
{
    public IslandLayer(long seed, MapLayer parent)
    {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int areaX, int areaZ, int areaWidth, int areaHeight)
    {
        // A one-cell border is fetched, but only the centre entry at x + 1, z + 1 is read.
        int[] parentInts = this.parent.getInts(areaX - 1, areaZ - 1, areaWidth + 2, areaHeight + 2);
        int[] result = IntArrayPool.obtain(areaWidth * areaHeight);

        for (int z = 0; z < areaHeight; ++z)
        {
            for (int x = 0; x < areaWidth; ++x)
            {
                this.initChunkSeed(x + areaX, z + areaZ);
                int biome = parentInts[x + 1 + (z + 1) * (areaWidth + 2)];

                // && binds before ||, and short-circuiting means a value is drawn only for ocean,
                // lake or river cells.
                if (biome == Biome2.ocean.biomeId && this.nextInt(6) == 0 || (biome == Biome2.lake.biomeId || biome == Biome2.river.biomeId) && this.nextInt(8) == 0)
                {
                    result[x + z * areaWidth] = Biome2.island.biomeId;
                }
                else
                {
                    result[x + z * areaWidth] = biome;
                }
            }
        }

        return result;
    }
}
