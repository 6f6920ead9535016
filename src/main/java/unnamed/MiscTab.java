/*
 * Creative tab shown with the lava bucket item's icon.
 */
package unnamed;

final class MiscTab extends CreativeTabs {
   MiscTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Item.lavaBucket.id;
   }
}
