/*
 * Creative tab whose icon index is the block id of Block.decorationIcon.
 */
package unnamed;

final class DecorationsTab extends CreativeTabs {
   DecorationsTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Block.decorationIcon.blockIdConst;
   }
}
