/*
 * Scatters one plant type near a position. After the downward scan, place makes 128 random tries
 * within 7 blocks horizontally and 3 vertically. It sets plantId with plantMeta wherever the spot
 * is air and that block's canBlockStay accepts it. It returns true even when nothing was placed.
 */
package unnamed;

import java.util.Random;

public class FlowerGenerator extends Feature
{
    private int plantId;
    private int plantMeta;

    public FlowerGenerator(int plant, int meta)
    {
        this.plantId = plant;
        this.plantMeta = meta;
    }

    @Override
    public boolean place(World world, Random random, int x, int y, int z)
    {
        int spread = 0;
        int blockId;

        // Move down through air and leaves
        for (; ((blockId = world.getBlockId(x, y, z)) == 0 || blockId == Block.leaves.blockIdConst) && y > 0; y--) {}

        for (int i = 0; i < 128; i++)
        {
            int nx = (x + random.nextInt(8)) - random.nextInt(8);
            int ny = (y + random.nextInt(4)) - random.nextInt(4);
            int nz = (z + random.nextInt(8)) - random.nextInt(8);

            if ((world.isAirBlock(nx, ny, nz)) && (Block.blocksList[this.plantId].canBlockStay(world, nx, ny, nz)))
            {
                world.setBlockAndMetadata(nx, ny, nz, this.plantId, this.plantMeta);
            }
        }

        return true;
    }
}
