/*
 * A low, narrower-than-full-size plant block whose metadata chooses its texture, its tint and what
 * breaking it yields. The texture and colour methods switch on the metadata value, and metadata 0
 * is the untinted case. Breaking it on the server while holding shears awards the mine stat and
 * spawns an ItemStack of Block.dropBlock carrying the broken block's metadata. Every other break
 * goes to the parent's handling, and the random seed drop and count methods are defined here.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BlockBush extends BlockBush2 {
    protected BlockBush(int id, int textureIndex) {
        super(id, textureIndex, Material.DARK_GREEN_TRANSIENT_WATERPROOF);
        float f = 0.4F;
        // With f = 0.4 the box spans 0.1 to 0.9 on X and Z (0.5 ± 0.4) and 0 to 0.8 on Y, so it is
        // smaller than a full cube on every axis.
        setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.8F, 0.5F + f);
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        // Metadata 0 gives blockIndexInTexture + 16, 2 gives blockIndexInTexture + 17, and 1 or any other value gives
        // blockIndexInTexture.
        if (metadata == 1) {
            return blockIndexInTexture;
        }
        if (metadata == 2) {
            return blockIndexInTexture + 16 + 1;
        }
        if (metadata == 0) {
            return blockIndexInTexture + 16;
        } else {
            return blockIndexInTexture;
        }
    }

    @Override
    public int getBlockColor() {
        // Fixed arguments 0.5 and 1.0 make the colour the same wherever the block is, unlike
        // colorMultiplier, which reads the placed block's metadata.
        double d = 0.5D;
        double d1 = 1.0D;
        return GrassColors.getColor(d, d1);
    }

    @Override
    public int getRenderColor(int metadata) {
        // Metadata 0 renders uncoloured (0xffffff); every other value takes its colour from
        // FoliageColors.
        return metadata == 0 ? 0xffffff : FoliageColors.getDefaultColor();
    }

    @Override
    public int colorMultiplier(IBlockAccess iblockaccess, int x, int y, int z) {
        // This applies the getRenderColor rule to the metadata stored in the world at this
        // position, so a placed block and its rendered item agree.
        if (iblockaccess.getBlockMetadata(x, y, z) == 0) {
            return 0xffffff;
        } else {
            return FoliageColors.getDefaultColor();
        }
    }

    @Override
    public int getItemDropped(int metadata, Random random, int fortune) {
        // nextInt(8) is 0 one time in eight, and only then are seeds dropped; the other seven
        // outcomes return -1.
        return random.nextInt(8) != 0 ? -1 : Item.seeds.id;
    }

    @Override
    public int quantityDropped(int fortune, Random random) {
        // The count ranges from 1 to 2·fortune+1. For example, fortune 2 gives 1 + nextInt(5),
        // which is 1 to 5, and fortune 0 gives nextInt(1) = 0, so the count is 1.
        return 1 + random.nextInt(fortune * 2 + 1);
    }

    @Override
    public void onBlockDestroyedByPlayer(World world, EntityPlayer entityplayer, int x, int y, int z, int metadata) {
        // The stat and item path needs all three conditions: server side, a non-null held item,
        // and an item id equal to shears.
        if (!world.isRemote && (entityplayer.getHeldItem() != null) && (entityplayer.getHeldItem().itemId == Item.shears.id)) {
            entityplayer.awardStat(StatList.mineBlockStats[blockIdConst], 1);
            spawnAsEntity(world, x, y, z, new ItemStack(Block.dropBlock, 1, metadata));
        } else {
            super.onBlockDestroyedByPlayer(world, entityplayer, x, y, z, metadata);
        }
    }

    @Override
    public int getDroppedItemCount(World world, int x, int y, int z) {
        // The stored metadata itself is returned as the count, so metadata 0 gives 0 and metadata
        // 2 gives 2.
        return world.getBlockMetadata(x, y, z);
    }

    @Override
    public void getSubBlocks(int itemId, CreativeTabs creativetabs, List list) {
        // Only metadata 1 and 2 are listed; metadata 0 is not offered.
        for (int meta = 1; meta < 3; meta++) {
            list.add(new ItemStack(itemId, 1, meta));
        }
    }
}
