/*
 * Creative tab shown with the redstone item's icon.
 */
package unnamed;

final class RedstoneTab extends CreativeTabs {
   RedstoneTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Item.redstone.id;
   }
}
