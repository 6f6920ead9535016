/*
 * Block item whose getDamageVsEntity returns 7 for any data.
 */
package unnamed;

public class ItemVariantBlock extends ItemBlock {
    public ItemVariantBlock(int itemId) {
        super(itemId);
    }

    @Override
    public int getDamageVsEntity(int itemData) {
        return 7;
    }
}
