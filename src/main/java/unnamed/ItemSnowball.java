/*
 * Throwable item that stacks up to sixteen and is listed in the materials tab. Each right click
 * spends one unless the player has instaBuild, plays the bow sound and, on the server only, spawns
 * a ThrownEgg entity from the player.
 */
package unnamed;

public class ItemSnowball extends Item {
   public ItemSnowball(int id) {
      super(id);
      this.maxStackSize = 16;
      this.setCreativeTab(CreativeTabs.materials);
   }

   @Override
   public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
      if (!player.capabilities.instaBuild) {
         --stack.stackSize;
      }

      world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
      if (!world.isRemote) {
         world.spawnEntityInWorld(new ThrownEgg(world, player));
      }

      return stack;
   }
}
