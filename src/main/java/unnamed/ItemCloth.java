/*
 * Wool block item whose damage value picks a dye color through WoolBlock.getDyeColor. That color
 * selects both the wool texture on side 2 and the DyeColors.names suffix added to the base name,
 * while getDamageVsEntity passes the damage through unchanged.
 */
package unnamed;

public class ItemCloth extends ItemBlock {
   public ItemCloth(int id) {
      super(id);
      this.setMaxDamage(0);
      this.setHasSubtypes(true);
   }

   @Override
   public int getIconFromDamage(int damage) {
      return Block.wool.getBlockTextureFromSideAndMetadata(2, WoolBlock.getDyeColor(damage));
   }

   @Override
   public int getDamageVsEntity(int damage) {
      return damage;
   }

   @Override
   public String getUnlocalizedNameInternal(ItemStack stack) {
      return super.getUnlocalizedName() + "." + DyeColors.names[WoolBlock.getDyeColor(stack.getItemDamage2())];
   }
}
