/*
 * Block item whose icon and colour come from the block with this item's block id, queried with the
 * stack damage as metadata. With hasSubtypes set, it allows sub-types with max damage 0. An
 * optional array of sub-names, set by either setter, extends the unlocalized name for each damage
 * value.
 */
package unnamed;

public class ItemMultiTexture extends ItemBlock {
   /**
    * Field initializers run just after the ItemBlock constructor returns, so this lookup uses
    * whatever getBlockId reports at that moment, and the result stays fixed for the item's life.
    */
   private final Block block = Block.blocksList[this.getBlockId()];
   private String[] subNames;

   public ItemMultiTexture(int id, boolean hasSubtypes) {
      super(id);
      if (hasSubtypes) {
         this.setMaxDamage(0);
         this.setHasSubtypes(true);
      }
   }

   @Override
   public int getColorFromDamage(int damage, int pass) {
      return this.block.getRenderColor(damage);
   }

   @Override
   public int getIconFromDamage(int damage) {
      // The texture is taken for side 0, with the damage as metadata.
      return this.block.getBlockTextureFromSideAndMetadata(0, damage);
   }

   @Override
   public int getDamageVsEntity(int damage) {
      return damage;
   }

   public ItemMultiTexture setSubNames(String[] names) {
      this.subNames = names;
      return this;
   }

   @Override
   public String getUnlocalizedNameInternal(ItemStack stack) {
      if (this.subNames == null) {
         return super.getUnlocalizedNameInternal(stack);
      } else {
         int damage = stack.getItemDamage2();
         // Damage indexes subNames when in range, so names {a, b} with damage 1 append .b.
         // Negative or too-large damage falls back to the base name.
         return damage >= 0 && damage < this.subNames.length ? super.getUnlocalizedNameInternal(stack) + "." + this.subNames[damage] : super.getUnlocalizedNameInternal(stack);
      }
   }

   /**
    * Writes the same field as setSubNames, so whichever setter is called last wins.
    */
   public ItemMultiTexture setSubtypeNames(String[] subNames) {
      this.subNames = subNames;
      return this;
   }
}
