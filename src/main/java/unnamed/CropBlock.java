/*
 * Implements a crop that sits only on farmland, whose metadata is a growth stage from 0 to 7 that
 * also offsets its texture. Random ticks advance the stage when the light above is at least 9. The
 * odds are worked out from the farmland under and around it and are cut by crowding from the same
 * crop. Breaking it spills seeds on the server side, with odds that rise with the stage, and only
 * stage 7 yields wheat.
 */
package unnamed;

import java.util.Random;

public class CropBlock extends BlockPlantOnSoil
{
    protected CropBlock(int id, int blockId)
    {
        super(id, blockId);
        this.blockIndexInTexture = blockId;
        setTicking(true);
		
		float f = 0.5F;
		// Full block width but only a quarter block tall.
		setBlockBounds(0.5F - f, 0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
		
		setCreativeTab((CreativeTabs)null);
    }

    @Override
    protected boolean canSustainOn(int id)
    {
        return id == Block.farmland.blockIdConst;
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        super.updateTick(world, x, y, z, random);
        if(world.getLightValue(x, y + 1, z) >= 9)
        {
			int metadata = world.getBlockMetadata(x, y, z);
			if(metadata < 7)
			{
				float growthChance = getGrowthChance(world, x, y, z);
				// Odds are 1 in (int)(25 / chance) + 1. Nine moist plots give chance 10 and so
				// nextInt(3), while a lone dry plot gives 2 and so nextInt(13). Chance never falls
				// below 0.5, so the bound stays positive.
				if(random.nextInt((int)(25F / growthChance) + 1) == 0)
				{
					metadata++;
					world.setBlockMetadata(x, y, z, metadata);
				}
            }
		}
    }
	
	public void setMature(World world, int x, int y, int z)
	{
		world.setBlockMetadata(x, y, z, 7);
	}
    
    // Farmland below raises the chance (moist farmland more); crops of the same kind crowding around halve it.
    private float getGrowthChance(World world, int x, int y, int z)
    {
		float chance = 1F;
		int idNorth = world.getBlockId(x, y, z - 1);
		int idSouth = world.getBlockId(x, y, z + 1);
		int idWest = world.getBlockId(x - 1, y, z);
		int idEast = world.getBlockId(x + 1, y, z);
		int idNorthWest = world.getBlockId(x - 1, y, z - 1);
		int idNorthEast = world.getBlockId(x + 1, y, z - 1);
		int idSouthEast = world.getBlockId(x + 1, y, z + 1);
		int idSouthWest = world.getBlockId(x - 1, y, z + 1);
		boolean flag = idWest == blockIdConst || idEast == blockIdConst;
		boolean flag1 = idNorth == blockIdConst || idSouth == blockIdConst;
		boolean flag2 = idNorthWest == blockIdConst || idNorthEast == blockIdConst || idSouthEast == blockIdConst || idSouthWest == blockIdConst;
		for(int i = x - 1; i <= x + 1; i++)
		{
			for(int j = z - 1; j <= z + 1; j++)
			{
				int id = world.getBlockId(i, y - 1, j);
				float f4 = 0F;
				if(id == Block.farmland.blockIdConst)
				{
					f4 = 1F;
					if(world.getBlockMetadata(i, y - 1, j) > 0)
					{
						f4 = 3F;
					}
				}
				// The plot directly below counts in full, and each of the eight around it at a
				// quarter.
				if(i != x || j != z)
				{
					f4 /= 4F;
				}
				chance += f4;
			}
		}
		// The chance is halved when any diagonal holds the same crop, or when both an east/west
		// and a north/south neighbour do; a single straight row keeps the full odds.
		if(flag2 || flag && flag1)
		{
			chance /= 2.0F;
		}
		return chance;
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata)
    {
        // Negative metadata is drawn as the final stage.
        if(metadata < 0)
        {
            metadata = 7;
        }
        return blockIndexInTexture + metadata;
    }

    @Override
    public int getRenderType()
    {
        return 6;
    }
	
	@Override
	public void dropBlockAsItemWithChance(World world, int x, int y, int z, int metadata, float f, int i)
    {
		// The base drop is given fortune 0; only the seed rolls below use i.
		super.dropBlockAsItemWithChance(world, x, y, z, metadata, f, 0);
		if(world.isRemote)
		{
			return;
		}
		// Makes 3 + i rolls, each passing when nextInt(15) <= stage: 1 in 15 at stage 0 and 8 in
		// 15 at stage 7. Seeds land between 0.15 and 0.85 into the block on each axis.
		int j = 3 + i;
		for(int k = 0; k < j; k++)
		{
			if(world.rand.nextInt(15) <= metadata)
			{
				float f1 = 0.7F;
				float f2 = world.rand.nextFloat() * f1 + (1.0F - f1) * 0.5F;
				float f3 = world.rand.nextFloat() * f1 + (1.0F - f1) * 0.5F;
				float f4 = world.rand.nextFloat() * f1 + (1.0F - f1) * 0.5F;
				EntityItem entity = new EntityItem(world, (float)x + f2, (float)y + f3, (float)z + f4, new ItemStack(Item.seeds));
				entity.delayBeforeCanPickup = 10;
				world.spawnEntityInWorld(entity);
			}
		}
	}

    @Override
    public int getItemDropped(int metadata, Random random, int j)
    {
        if(metadata == 7)
        {
            return Item.wheat.id;
        } else
        {
            return -1;
        }
    }

    @Override
    public int quantityDropped(Random random)
    {
        return 1;
    }

	@Override
	public int getPickBlock(World world, int x, int y, int z)
    {
        return Item.seeds.id;
    }
}
