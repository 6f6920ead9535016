/*
 * Creative tab shown with the iron axe item's icon.
 */
package unnamed;

final class ToolsTab extends CreativeTabs {
   ToolsTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Item.ironAxe.id;
   }
}
