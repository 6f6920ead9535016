/*
 * Defines a ticking block that drops 4 snowballs. On a random tick with block light above 11, it
 * drops those items with its metadata and replaces itself with block id 0.
 */
package unnamed;

import java.util.Random;

public class GrowthBlock extends Block {

    protected GrowthBlock(int id, int blockIndexInTexture) {
        super(id, blockIndexInTexture, Material.WHITE_NOT_REPLACEABLE);
        this.setTicking(true);
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune) {
        return Item.snowball.id;
    }

    @Override
    public int quantityDropped(Random random) {
        return 4;
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random) {
        if (world.getLightValue(LightType.Block, x, y, z) > 11) {
            // The drop comes first, while the metadata passed in is still this block's own.
            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlock(x, y, z, 0);
        }
    }
}
