/*
 * Creative tab shown with the gold sword item's icon, taking its index and label from its creator.
 */
package unnamed;

final class CombatTab extends CreativeTabs {
   CombatTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Item.goldSword.id;
   }
}
