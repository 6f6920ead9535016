package unnamed;

public class ColoredBlock extends Block {

    public ColoredBlock(int id, int blockId) {
        super(id, Material.SILVER_NOT_REPLACEABLE);
        this.blockIndexInTexture = blockId;
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    /**
     * Returns the blockIndexInTexture given at construction for any metadata.
     */
    @Override
    public int getBlockTextureFromSide(int meta) {
        return blockIndexInTexture;
    }

}
