/*
 * Slippery translucent block that ticks at random and turns into water under enough block light.
 * Broken by hand with silk touch, it gives its own block. Otherwise it drops items and leaves
 * flowing water if the block below is opaque or liquid. The noDrops rule leaves air instead in
 * both the break and melt paths.
 */
package unnamed;

import java.util.Random;

public class MushroomBlock extends TranslucentBlock
{
    public MushroomBlock(int id, int texture)
    {
        super(id, texture, Material.LIGHT_BLUE_WATERPROOF, false);
        slipperiness = 0.98F;
        setTicking(true);
        setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int getLightOpacityFlag()
    {
        return 1;
    }

    @Override
    public boolean shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        // Passes 1 - side to the translucent rule, so side 0 is tested as side 1 and side 1 as
        // side 0.
        return super.shouldSideBeRendered(blockAccess, x, y, z, 1 - side);
    }

    @Override
    public void onBlockDestroyedByPlayer(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
        // Stat and exhaustion are applied on every path, including the noDrops path that returns
        // early.
        player.awardStat(StatList.mineBlockStats[blockIdConst], 1);
        player.addExhaustion(0.025F);

        if (shouldDropItems() && EnchantmentHelper.getSilkTouch(player.inventory)) {
            ItemStack stack = createStackedBlock(meta);

            if (stack != null)
                spawnAsEntity(world, x, y, z, stack);
        } else {
            if (world.gameRules.noDrops) {
                world.setBlockId(x, y, z, 0);
                return;
            }

            // The unbreaking modifier is passed where dropBlockAsItem takes its fortune argument.
            dropBlockAsItem(world, x, y, z, meta, EnchantmentHelper.getUnbreakingModifier(player.inventory));
            Material material = world.getBlockMaterial(x, y - 1, z);

            if (material.isOpaque() || material.isLiquid())
                world.setBlockId(x, y, z, Block.flowingWater.blockIdConst);
        }
    }

    @Override
    public int quantityDropped(Random random)
    {
        return 0;
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random)
    {
        // The threshold shrinks with this block's own light opacity; for example, opacity 3 melts
        // it at block light 9 or more.
        if (world.getLightFor(LightType.Block, x, y, z) > 11 - Block.lightOpacityList[blockIdConst]) {
            if (world.gameRules.noDrops) {
                world.setBlockId(x, y, z, 0);
                return;
            }

            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlockId(x, y, z, Block.stillWater.blockIdConst);
        }
    }

    @Override
    public int getMobilityFlag()
    {
        return 0;
    }
}
