/*
 * Block item with data subtypes: the data bits choose a FoliageColors tint, and the data value
 * indexes SaplingBlock.woodTypes for the name suffix, falling back to index 0 when out of range.
 */
package unnamed;

public class ItemLeaves2 extends ItemBlock {
    public ItemLeaves2(int itemId) {
        super(itemId);
        this.setMaxDamage(0);
        this.setHasSubtypes(true);
    }

    @Override
    public int getDamageVsEntity(int itemData) {
        // Sets bit 4 on the data, so 1 becomes 5 and 5 stays 5.
        return itemData | 4;
    }

    @Override
    public int getIconFromDamage(int itemData) {
        return Block.wool.getBlockTextureFromSideAndMetadata(0, itemData);
    }

    @Override
    public int getColorFromDamage(int itemData, int index) {
        // Bit 1 is checked before bit 2, so data 3 gets the pine colour.
        return (itemData & 1) == 1 ? FoliageColors.getPineColor() : ((itemData & 2) == 2 ? FoliageColors.getBirchColor() : FoliageColors.getDefaultColor());
    }

    @Override
    public String getUnlocalizedNameInternal(ItemStack itemstack) {
        int i = itemstack.getItemDamage2();
        if (i < 0 || i >= SaplingBlock.woodTypes.length) {
            i = 0;
        }

        return super.getUnlocalizedName() + "." + SaplingBlock.woodTypes[i];
    }
}
