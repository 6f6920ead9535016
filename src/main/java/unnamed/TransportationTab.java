/*
 * Creative tab whose icon index is the rail block's id.
 */
package unnamed;

final class TransportationTab extends CreativeTabs {
   TransportationTab(int index, String label) {
      super(index, label);
   }

   @Override
   public int getTabIconItemIndex() {
      return Block.rail.blockIdConst;
   }
}
