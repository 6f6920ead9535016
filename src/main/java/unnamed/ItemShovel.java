/*
 * ItemTool subclass given a fixed list of 22 blocks and the value 2, with harvest rules that check
 * the material's harvest level for particular blocks and otherwise allow blocks of two materials.
 */
package unnamed;

public class ItemShovel extends ItemTool {
    private static Block[] shovelBlocks = new Block[]{Block.shovelBlock1, Block.shovelBlock2, Block.shovelBlock3, Block.shovelBlock4, Block.shovelBlock5, Block.shovelBlock6, Block.shovelBlock7, Block.shovelBlock8, Block.shovelBlock9, Block.shovelBlock10, Block.shovelBlock11, Block.shovelBlock12, Block.shovelBlock13, Block.shovelBlock14, Block.shovelBlock15, Block.shovelBlock16, Block.shovelBlock17, Block.shovelBlock18, Block.shovelBlock19, Block.shovelBlock20, Block.shovelBlock21, Block.shovelBlock22};

    protected ItemShovel(int itemId, ToolMaterial material) {
        super(itemId, 2, material, shovelBlocks);
    }

    @Override
    public boolean canHarvestBlockType(Block block) {
        // tier3Block needs level exactly 3; shovelBlock10 to 13, 18, 19 and tier2Block need at
        // least 2; shovelBlock7, 8, 16 and 17 need at least 1; any other block is harvestable only
        // if its material is DARK_GRAY_NOT_REPLACEABLE or SILVER_NOT_REPLACEABLE.
        if (block == Block.tier3Block) {
            return toolMaterial.getHarvestLevel() == 3;
        } else if (block == Block.shovelBlock13 || block == Block.shovelBlock12) {
            return toolMaterial.getHarvestLevel() >= 2;
        } else if (block == Block.tier2Block) {
            return toolMaterial.getHarvestLevel() >= 2;
        } else if (block == Block.shovelBlock10 || block == Block.shovelBlock11) {
            return toolMaterial.getHarvestLevel() >= 2;
        } else if (block == Block.shovelBlock8 || block == Block.shovelBlock7) {
            return toolMaterial.getHarvestLevel() >= 1;
        } else if (block == Block.shovelBlock17 || block == Block.shovelBlock16) {
            return toolMaterial.getHarvestLevel() >= 1;
        } else if (block == Block.shovelBlock18 || block == Block.shovelBlock19) {
            return toolMaterial.getHarvestLevel() >= 2;
        } else if (block.blockMaterial == Material.DARK_GRAY_NOT_REPLACEABLE) {
            return true;
        } else {
            return block.blockMaterial == Material.SILVER_NOT_REPLACEABLE;
        }
    }

    @Override
    public float getStrVsBlock(ItemStack itemstack, Block block) {
        // Those same two materials always mine at this.efficiency; a null block or any other
        // material defers to ItemTool.
        return block != null && (block.blockMaterial == Material.SILVER_NOT_REPLACEABLE || block.blockMaterial == Material.DARK_GRAY_NOT_REPLACEABLE) ? this.efficiency : super.getStrVsBlock(itemstack, block);
    }
}
