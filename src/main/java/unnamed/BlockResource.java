/*
 * Defines a non-opaque, invisible block with no selection box that clears the fall distance of any
 * entity walking on it and names the string item as its drop.
 */
package unnamed;

import java.util.Random;

public class BlockResource extends Block {

    public BlockResource(int id, int texture) {
        super(id, texture, Material.GRAY_FLUID_NOT_REPLACEABLE);
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public void onEntityWalking(World world, int x, int y, int z, Entity entity) {
        entity.resetFallDistance();
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
        // Returning null leaves the block with no selection box to outline.
        return null;
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune) {
        return Item.string.id;
    }
}
