/*
 * Axe tool that hands ItemTool the value 3 and its axeBlocks list. Any block whose material is
 * BROWN_BLOCKING gets full efficiency; other blocks, and a null block, defer to ItemTool.
 */
package unnamed;

public class ItemHatchet extends ItemTool {
    private static Block[] axeBlocks = {Block.planks, Block.bookshelf, Block.log, Block.chest, Block.doubleStoneSlab, Block.stoneSlab, Block.pumpkin, Block.litPumpkin};

    protected ItemHatchet(int id, ToolMaterial material) {
        super(id, 3, material, axeBlocks);
    }

    @Override
    public float getStrVsBlock(ItemStack stack, Block block) {
        return block != null && block.blockMaterial == Material.BROWN_BLOCKING ? this.efficiency : super.getStrVsBlock(stack, block);
    }
}
