/*
 * Base for mining tools. The ToolMaterial supplies durability, mining speed and enchantability,
 * and a fixed block list decides where that speed applies. Using the tool on entities or to break
 * blocks wears the stack down through damageItem.
 */
package unnamed;

public class ItemTool extends Item {
   private Block[] blocksEffectiveAgainst;
   /**
    * The 4.0 default is overwritten by the material's value in the constructor.
    */
   protected float efficiency = 4.0F;
   private int enchantability;
   protected ToolMaterial toolMaterial;

   protected ItemTool(int id, int enchantabilityBonus, ToolMaterial material, Block[] effectiveBlocks) {
      super(id);
      this.toolMaterial = material;
      this.blocksEffectiveAgainst = effectiveBlocks;
      this.maxStackSize = 1;
      this.setMaxDamage(material.getMaxUses());
      this.efficiency = material.getEfficiency();
      // Enchantability adds the subclass bonus to the material's value, so bonus 2 with material
      // 10 gives 12.
      this.enchantability = enchantabilityBonus + material.getEnchantability();
      this.setCreativeTab(CreativeTabs.tools);
   }

   @Override
   public float getStrVsBlock(ItemStack stack, Block block) {
      // Matches by identity against the list: listed blocks get the material speed and any other
      // block gets 1.0.
      for (Block effectiveBlock : this.blocksEffectiveAgainst) {
         if (effectiveBlock == block) {
            return this.efficiency;
         }
      }

      return 1.0F;
   }

   @Override
   public boolean canHarvestBlock(ItemStack stack, Entity target, Entity attacker) {
      // Costs two durability points on each call and always returns true.
      stack.damageItem(2, attacker);
      return true;
   }

   @Override
   public boolean onBlockDestroyed(ItemStack stack, World world, int blockId, int x, int y, int z, Entity entity) {
      // Blocks with hardness 0 cost no durability and all others cost one. blocksList must hold an
      // entry for blockId.
      if (Block.blocksList[blockId].getBlockHardness(world, x, y, z) != 0.0) {
         stack.damageItem(1, entity);
      }

      return true;
   }

   @Override
   public int getItemEnchantability(Entity entity) {
      return this.enchantability;
   }

   @Override
   public boolean isFull3D() {
      return true;
   }

   @Override
   public int getItemEnchantmentLevel() {
      // Reports the material's getDamageVsEntity value.
      return this.toolMaterial.getDamageVsEntity();
   }

   public String getMaterialName() {
      return this.toolMaterial.toString();
   }
}
