/*
 * Item base whose isMap answers true and whose getUpdatePacket returns null for every stack.
 */
package unnamed;

public class ItemBlockBase extends Item {
   protected ItemBlockBase(int id) {
      super(id);
   }

   @Override
   public boolean isMap() {
      return true;
   }

   public Packet getUpdatePacket(ItemStack itemstack, World world, EntityPlayer entityplayer) {
      return null;
   }
}
