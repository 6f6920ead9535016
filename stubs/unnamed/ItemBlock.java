// Stand-in for the game's block item (host, not part of this project).
package unnamed;

public class ItemBlock extends Item {
    private final int blockId;

    public ItemBlock(int id) {
        super(id);
        this.blockId = id + 256;
    }

    public int getBlockId() {
        return this.blockId;
    }

    /**
     * Always false here, unlike the game, which checks the target spot.
     */
    public boolean canPlaceBlock(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack) {
        return false;
    }
}
