/*
 * Defines a block of Material.BROWN_BLOCKING whose face texture is chosen from metadata and that
 * opens a crafting screen at its own coordinates when a player activates it.
 */
package unnamed;

public class BlockCrop extends Block {

    protected BlockCrop(int id) {
        super(id, Material.BROWN_BLOCKING);
        this.blockIndexInTexture = 59;
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int getBlockTextureFromSide(int meta) {
        // With blockIndexInTexture 59: meta 1 gives 43, meta 2 or 4 gives 60, meta 0 defers to baseBlock, and
        // any other meta gives 59.
        return meta == 1 ? this.blockIndexInTexture - 16 : (meta == 0 ? Block.baseBlock.getBlockTextureFromSide(0) : (meta != 2 && meta != 4 ? this.blockIndexInTexture : this.blockIndexInTexture + 1));
    }

    @Override
    public boolean onBlockActivatedWithItem(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Both branches return true, but only the non-remote world opens the crafting screen.
        if (world.isRemote) {
            return true;
        } else {
            player.openCraftingGui(x, y, z);
            return true;
        }
    }
}
