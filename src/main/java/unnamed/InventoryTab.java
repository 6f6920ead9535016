/*
 * Creative tab whose icon index is the chest block's id.
 */
package unnamed;

final class InventoryTab extends CreativeTabs {
   InventoryTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Block.chest.blockIdConst;
   }
}
