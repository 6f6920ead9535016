/*
 * Creative tab whose icon index is the block id of Block.buildingIcon, registered under the given
 * index and label.
 */
package unnamed;

final class BuildingBlocksTab extends CreativeTabs {
   BuildingBlocksTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Block.buildingIcon.blockIdConst;
   }
}
