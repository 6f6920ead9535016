/*
 * Defines a fluid block that, on a neighbour change, swaps itself for the block with the previous
 * id, keeping its metadata, and schedules a tick for it. Only RED_LIQUID ticks randomly, and it
 * sets fire to nearby air cells that touch motion-blocking materials. Placement is refused for
 * RED_LIQUID.
 */
package unnamed;

import java.util.Random;

public class StationaryFluidBlock extends MathUtil
{
    protected StationaryFluidBlock(int id, Material material)
    {
        super(id, material);
        setTicking(false);
        if(material == Material.RED_LIQUID)
        {
            setTicking(true);
        }
    }

    @Override
    public boolean canPlaceBlockAt(IBlockAccess blockAccess, int x, int y, int z)
    {
        return blockMaterial != Material.RED_LIQUID;
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
    {
        super.onNeighborBlockChange(world, x, y, z, neighborId);
        // Super may already have replaced this block, so the swap runs only if it is still here.
        if(world.getBlockId(x, y, z) == blockIdConst)
        {
            convertToStationary(world, x, y, z);
        }
    }

    private void convertToStationary(World world, int x, int y, int z)
    {
        int j = world.getBlockMetadata(x, y, z);
        // The flag is raised only while the swap and scheduling run, then cleared.
        world.restoringBlocks = true;
        world.setBlockWithoutNotify(x, y, z, blockIdConst - 1, j);
        world.markBlockRangeForRenderUpdate(x, y, z, x, y, z);
        world.scheduleBlockUpdate(x, y, z, blockIdConst - 1, getTickRate());
        world.restoringBlocks = false;
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        if(blockMaterial == Material.RED_LIQUID)
        {
            // Lava may set fire to air next to solid blocks above or around it.
            int j = random.nextInt(3);
            // Walks j steps (0 to 2), each one block up and up to one block sideways. The first
            // air cell touching a motion-blocking material catches fire, and an opaque block ends
            // the walk.
            for(int k = 0; k < j; k++)
            {
                x += random.nextInt(3) - 1;
                y++;
                z += random.nextInt(3) - 1;
                int block = world.getBlockId(x, y, z);
                if(block == 0)
                {
                    if(blocksMotionAt(world, x - 1, y, z) || blocksMotionAt(world, x + 1, y, z) || blocksMotionAt(world, x, y, z - 1) || blocksMotionAt(world, x, y, z + 1) || blocksMotionAt(world, x, y - 1, z) || blocksMotionAt(world, x, y + 1, z))
                    {
                        world.setBlock(x, y, z, Block.fire.blockIdConst);
                        return;
                    }
                } else if(Block.blocksList[block].blockMaterial.isOpaque())
                {
                    return;
                }
            }

            // With j at 0 no step was taken, so l and i1 hold the original x and z. Three random
            // cells around it at the same height get fire above them when that spot is air over a
            // motion-blocking block.
            if(j == 0)
            {
                int l = x;
				int i1 = z;
                for(int j1 = 0; j1 < 3; j1++)
                {
                    x = l + random.nextInt(3) - 1;
					z = i1 + random.nextInt(3) - 1;
                    if(world.isAirBlock(x, y + 1, z) && blocksMotionAt(world, x, y, z))
                    {
						world.setBlock(x, y + 1, z, Block.fire.blockIdConst);
                    }
                }
            }
        }
    }

    private boolean blocksMotionAt(World world, int x, int y, int z)
    {
        return world.getBlockMaterial(x, y, z).blocksMotion();
    }

}
