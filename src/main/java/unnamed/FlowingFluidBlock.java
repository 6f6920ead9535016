/*
 * Spreads a fluid outward from sources, where level 0 is a source, 1 to 7 are weaker horizontal
 * levels and 8 or more is falling fluid. Each tick recomputes the level from the four sides and
 * the block above, then pushes fluid downward, or sideways toward the nearest drop found by a
 * bounded search. When the level stays the same, the block swaps to id + 1 without notifying
 * neighbours. sourceCount and the two arrays are scratch state shared across calls, so their
 * contents last only until the next tick.
 */
package unnamed;

import java.util.Random;

public class FlowingFluidBlock extends MathUtil
{
    int sourceCount = 0;
    /**
     * Per-direction results, indexed 0 = x-1, 1 = x+1, 2 = z-1, 3 = z+1; getSlopeDirections
     * returns this array itself.
     */
    boolean[] flowDirections = new boolean[4];
    int[] slopeDistances = new int[4];

    protected FlowingFluidBlock(int id, Material material)
    {
        super(id, material);
    }

    private void placeFlowing(World world, int x, int y, int z)
    {
        int metadata = world.getBlockMetadata(x, y, z);
        
		// Swaps in the block with the next id and keeps the level, with no neighbour notification;
		// only a render update follows.
		world.setBlockWithoutNotify(x, y, z, blockIdConst + 1, metadata);
		world.markBlockRangeForRenderUpdate(x, y, z, x, y, z);
    }

    @Override
    public boolean canPlaceBlockAt(IBlockAccess blockAccess, int x, int y, int z)
    {
        return blockMaterial != Material.RED_LIQUID;
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        int flowLevel = getFlowLevel(world, x, y, z);
        int flowStrength = 1;
        // RED_LIQUID loses two levels per block instead of one, unless the provider has noSunlight
        // set.
        if(blockMaterial == Material.RED_LIQUID && !world.provider.noSunlight)
        {
            flowStrength = 2;
        }
		// Stays 1 unless the RED_LIQUID hold below keeps the old level, which also skips the swap
		// in placeFlowing.
		int blockMetadata = 1;
		if(flowLevel > 0)
		{
			int minFlowLevel = -100;
			// Must be reset before the four neighbour reads, which add one for each source they
			// find.
			sourceCount = 0;
			minFlowLevel = getMinFlowLevel(world, x - 1, y, z, minFlowLevel);
			minFlowLevel = getMinFlowLevel(world, x + 1, y, z, minFlowLevel);
			minFlowLevel = getMinFlowLevel(world, x, y, z - 1, minFlowLevel);
			minFlowLevel = getMinFlowLevel(world, x, y, z + 1, minFlowLevel);
			// Neighbours at levels 2 and 5 give a minimum of 2 and a new level of 3 at strength 1.
			// With no fluid beside it the minimum stays -100, and the block dries to -1.
			int newFlowLevel = minFlowLevel + flowStrength;
			if(newFlowLevel >= 8 || minFlowLevel < 0)
			{
				newFlowLevel = -1;
			}
			// Fluid above overrides the sides: a falling level is kept as is, and any other level
			// becomes falling by adding 8.
			if(getFlowLevel(world, x, y + 1, z) >= 0)
			{
				int aboveFlowLevel = getFlowLevel(world, x, y + 1, z);
				if(aboveFlowLevel >= 8)
				{
					newFlowLevel = aboveFlowLevel;
				} else
				{
					newFlowLevel = aboveFlowLevel + 8;
				}
			}
			// Two adjacent sources turn DARK_BLUE_LIQUID into a new source when it rests on a
			// solid block, or on the same fluid while its own metadata is 0.
			if(sourceCount >= 2 && blockMaterial == Material.DARK_BLUE_LIQUID)
			{
				if(world.getBlockMaterial(x, y - 1, z).isSolid())
				{
					newFlowLevel = 0;
				} else if(world.getBlockMaterial(x, y - 1, z) == blockMaterial && world.getBlockMetadata(x, y, z) == 0)
				{
					newFlowLevel = 0;
				}
			}
			// A rising RED_LIQUID level is taken on only 1 tick in 4; otherwise the old level
			// stays and no swap happens.
			if(blockMaterial == Material.RED_LIQUID && flowLevel < 8 && newFlowLevel < 8 && newFlowLevel > flowLevel && random.nextInt(4) != 0)
			{
				newFlowLevel = flowLevel;
				blockMetadata = 0;
			}
			if(newFlowLevel == flowLevel)
			{
				if(blockMetadata == 1)
				{
					placeFlowing(world, x, y, z);
				}
				
			} else
			{
				flowLevel = newFlowLevel;
				if(flowLevel < 0)
				{
					world.setBlock(x, y, z, 0);
					
				} else
				{
					world.setBlockMetadata(x, y, z, flowLevel);
					// Rescheduling keeps the block recalculating until its level stops changing,
					// which then leads to the swap in placeFlowing.
					world.scheduleBlockUpdate(x, y, z, blockIdConst, getTickRate());
					world.notifyNeighborsOfChange(x, y, z, blockIdConst);
					
				}
			}
			
		} else
		{
			// Levels of 0 or below skip the recompute and swap at once, but they still spread
			// below.
			placeFlowing(world, x, y, z);
			
		}
        if(canSpreadTo(world, x, y - 1, z))
        {
            // RED_LIQUID reaching DARK_BLUE_LIQUID below turns that block into stone brick and
            // ends this tick.
            if(blockMaterial == Material.RED_LIQUID && world.getBlockMaterial(x, y - 1, z) == Material.DARK_BLUE_LIQUID)
            {
                world.setBlock(x, y - 1, z, Block.stonebrick.blockIdConst);
                playFizzEffect(world, x, y - 1, z);
				
                return;
				
            }
            // The block below keeps a falling level as is and otherwise gets level + 8, so 3
            // becomes 11.
            if(flowLevel >= 8)
            {
                flowInto(world, x, y - 1, z, flowLevel);
				
            } else
            {
                flowInto(world, x, y - 1, z, flowLevel + 8);
				
            }
			
		} else if(flowLevel >= 0 && (flowLevel == 0 || isBlocking(world, x, y - 1, z)))
		{
			// Sideways spread happens only from sources or over a blocking floor. Falling fluid
			// spreads at level 1, and a new level of 8 or more, such as RED_LIQUID at 6 + 2,
			// spreads nothing.
			boolean[] aboolean = getSlopeDirections(world, x, y, z);
			int newFlowLevel = flowLevel + flowStrength;
			if(flowLevel >= 8)
			{
				newFlowLevel = 1;
			}
			if(newFlowLevel >= 8)
			{
				return;
			}
			if(aboolean[0])
			{
				flowInto(world, x - 1, y, z, newFlowLevel);
			}
			if(aboolean[1])
			{
				flowInto(world, x + 1, y, z, newFlowLevel);
			}
			if(aboolean[2])
			{
				flowInto(world, x, y, z - 1, newFlowLevel);
			}
			if(aboolean[3])
			{
				flowInto(world, x, y, z + 1, newFlowLevel);
			}
		}
    }

    private void flowInto(World world, int x, int y, int z, int flowLevel)
    {
        // Whatever the target held is replaced: RED_LIQUID only plays the fizz, while other fluids
        // drop the old block's items first.
        if(canSpreadTo(world, x, y, z))
        {
			int block = world.getBlockId(x, y, z);
            if(block > 0)
            {
                if(blockMaterial == Material.RED_LIQUID)
                {
                    playFizzEffect(world, x, y, z);
					
                } else
                {
                    Block.blocksList[block].dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
					
                }
            }
            world.setBlockAndMetadata(x, y, z, blockIdConst, flowLevel);
        }
    }

    // Distance to the nearest drop, searched up to four blocks without walking back the way it came.
    private int getSlopeDistance(World world, int x, int y, int z, int i, int j)
    {
        int k = 1000;
        for(int l = 0; l < 4; l++)
        {
            // Skips the direction opposite the one it came from.
            if(l == 0 && j == 1 || l == 1 && j == 0 || l == 2 && j == 3 || l == 3 && j == 2)
            {
                continue;
            }
            int i1 = x;
            int j1 = y;
            int k1 = z;
            if(l == 0)
            {
                i1--;
            }
            if(l == 1)
            {
                i1++;
            }
            if(l == 2)
            {
                k1--;
            }
            if(l == 3)
            {
                k1++;
            }
            if(isBlocking(world, i1, j1, k1) || world.getBlockMaterial(i1, j1, k1) == blockMaterial && world.getBlockMetadata(i1, j1, k1) == 0)
            {
                continue;
            }
            // Returns the current depth i as soon as a passable cell has a non-blocking cell below
            // it.
            if(!isBlocking(world, i1, j1 - 1, k1))
            {
                return i;
            }
            // Recursion goes deeper only while i is below 4, and paths with no drop leave 1000.
            if(i < 4)
            {
                int l1 = getSlopeDistance(world, i1, j1, k1, i + 1, l);
                if(l1 < k)
                {
                    k = l1;
                }
            }
        }
        return k;
    }

    private boolean[] getSlopeDirections(World world, int x, int y, int z)
    {
        for(int i = 0; i < 4; i++)
        {
            slopeDistances[i] = 1000;
            int j = x;
            int k = y;
            int i1 = z;
            if(i == 0)
            {
                j--;
            }
            if(i == 1)
            {
                j++;
            }
            if(i == 2)
            {
                i1--;
            }
            if(i == 3)
            {
                i1++;
            }
            if(isBlocking(world, j, k, i1) || world.getBlockMaterial(j, k, i1) == blockMaterial && world.getBlockMetadata(j, k, i1) == 0)
            {
                continue;
            }
            if(isBlocking(world, j, k - 1, i1))
            {
                slopeDistances[i] = getSlopeDistance(world, j, k, i1, 1, i);
                continue;
            }
            // A drop right beside the block scores 0 and beats any searched path.
            slopeDistances[i] = 0;
        }

        int k = slopeDistances[0];
        for(int i1 = 1; i1 < 4; i1++)
        {
            if(slopeDistances[i1] < k)
            {
                k = slopeDistances[i1];
            }
        }
        // Every direction tied for the minimum is marked. If all four are 1000, all are marked,
        // and canSpreadTo in flowInto still filters them.
        for(int j1 = 0; j1 < 4; j1++)
        {
            flowDirections[j1] = slopeDistances[j1] == k;
        }
        return flowDirections;
    }

    private boolean isBlocking(World world, int x, int y, int z)
    {
        int id = world.getBlockId(x, y, z);
        if(id == Block.signPost.blockIdConst || id == Block.wallSign.blockIdConst || id == Block.doorWood.blockIdConst || id == Block.doorIron.blockIdConst || id == Block.ladder.blockIdConst)
        {
            return true;
        }
        if(id == 0)
        {
            return false;
        }
        // Beyond signs, doors and ladders, NONE_NONSOLID_TRANSLUCENT and opaque materials block,
        // while air and other materials let fluid in.
        Material material = Block.blocksList[id].blockMaterial;
        if(material == Material.NONE_NONSOLID_TRANSLUCENT)
        {
            return true;
        }
        if(material.isOpaque())
        {
            return true;
        } else
        {
            return false;
        }
    }

    protected int getMinFlowLevel(World world, int x, int y, int z, int flowLevel)
    {
        // Falling levels count as 0, so fluid fed from above acts as a full neighbour. The smaller
        // of level and flowLevel is returned, and a negative flowLevel means none found yet.
        int level = getFlowLevel(world, x, y, z);
        if(level < 0)
        {
            return flowLevel;
        }
        if(level == 0)
        {
            sourceCount++;
        }
        if(level >= 8)
        {
            level = 0;
        }
        if(flowLevel >= 0 && level >= flowLevel)
        {
            return flowLevel;
        } else
        {
            return level;
        }
    }

    private boolean canSpreadTo(World world, int x, int y, int z)
    {
        Material material = world.getBlockMaterial(x, y, z);
        // Never spreads into its own material or into RED_LIQUID.
        if(material == blockMaterial)
        {
            return false;
        }
        if(material == Material.RED_LIQUID)
        {
            return false;
        } else
        {
            return !isBlocking(world, x, y, z);
        }
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z)
    {
        super.onBlockAdded(world, x, y, z);
        // The first tick is scheduled only if super left this block in place.
        if(world.getBlockId(x, y, z) == blockIdConst)
        {
            world.scheduleBlockUpdate(x, y, z, blockIdConst, getTickRate());
        }
    }
}
