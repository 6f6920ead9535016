/*
 * Creative tab shown with the stick item's icon.
 */
package unnamed;

final class MaterialsTab extends CreativeTabs {
   MaterialsTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Item.stick.id;
   }
}
