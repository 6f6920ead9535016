package unnamed;

public class ColoredBlock extends Block {

    public ColoredBlock(int id, int blockId) {
        super(id, Material.SILVER_NOT_REPLACEABLE);
        this.blockId = blockId;
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    /**
     * Returns the blockId given at construction for any metadata.
     */
    @Override
    public int getDroppedItemIdFor(int meta) {
        return blockId;
    }

}
