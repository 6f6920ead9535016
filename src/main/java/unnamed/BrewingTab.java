/*
 * Creative tab shown with the potion item's icon, taking its index and label from its creator.
 */
package unnamed;

final class BrewingTab extends CreativeTabs {
   BrewingTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Item.potion.id;
   }
}
