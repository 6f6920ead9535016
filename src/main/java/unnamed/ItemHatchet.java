package unnamed;

public class ItemHatchet extends ItemTool {
    /**
     * This list is passed to ItemTool. getStrVsBlock also speeds up any wood-material block, even
     * one not listed here.
     */
    private static Block[] axeBlocks = {Block.planks, Block.bookShelf, Block.wood, Block.chest, Block.stoneDoubleSlab, Block.stoneSingleSlab, Block.pumpkin, Block.pumpkinLantern};

    protected ItemHatchet(int id, ToolMaterial material) {
        super(id, 3, material, axeBlocks);
    }

    @Override
    public float getStrVsBlock(ItemStack stack, Block block) {
        return block != null && block.blockMaterial == Material.wood ? this.efficiencyOnProperMaterial : super.getStrVsBlock(stack, block);
    }
}
