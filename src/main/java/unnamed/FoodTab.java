/*
 * Creative tab shown with the apple item's icon.
 */
package unnamed;

final class FoodTab extends CreativeTabs {
   FoodTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Item.apple.id;
   }
}
