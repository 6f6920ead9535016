/*
 * Creative tab shown with the compass item's icon.
 */
package unnamed;

final class SearchTab extends CreativeTabs {
   SearchTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Item.compass.id;
   }
}
