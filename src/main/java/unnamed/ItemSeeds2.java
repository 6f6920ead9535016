/*
 * Implements bucket behaviour keyed by containedBlockId. An id of 0 acts as an empty container
 * that picks up still water or lava, or milks a cow; a negative id just returns a plain bucket; a
 * positive id places that block next to the clicked face. onItemRightClick traces what the player
 * looks at and handles pickup itself, while placement goes through tryPlaceContainedLiquid. The
 * stack returned is the one the player holds after the click.
 */
package unnamed;

public class ItemSeeds2 extends Item {
   private int containedBlockId;

   public ItemSeeds2(int id, int containedBlockId) {
      super(id);
      this.maxStackSize = 1;
      this.containedBlockId = containedBlockId;
      this.setCreativeTab(CreativeTabs.misc);
   }

   @Override
   public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
      // With partialTicks fixed at 1.0 the interpolation reduces to the current position: prev 10
      // and pos 12 give 10 + 2 * 1 = 12. The eye point is used later only as the sound origin.
      float partialTicks = 1.0F;
      double eyeX = player.prevPosX + (player.posX - player.prevPosX) * (double)partialTicks;
      double eyeY = player.prevPosY
         + (player.posY - player.prevPosY) * (double)partialTicks
         + 1.62
         - (double)player.yOffset;
      double eyeZ = player.prevPosZ + (player.posZ - player.prevPosZ) * (double)partialTicks;
      // The trace flag is true only for the empty container.
      MovingObjectPosition hit = this.getMovingObjectPosition(world, player, this.containedBlockId == 0);
      if (hit == null) {
         return stack;
      } else {
         if (hit.typeOfHit == MovingObjectType.TILE) {
            int blockX = hit.blockX;
            int blockY = hit.blockY;
            int blockZ = hit.blockZ;
            // World permission is checked before any edit test, and a refusal returns the stack
            // unchanged.
            if (!world.canMineBlock(player, blockX, blockY, blockZ)) {
               return stack;
            }

            if (this.containedBlockId == 0) {
               if (!player.canPlayerEdit(blockX, blockY, blockZ)) {
                  return stack;
               }

               // Only source cells with metadata 0 are picked up; flowing liquid falls through and
               // the stack is returned unchanged.
               if (world.getBlockMaterial(blockX, blockY, blockZ) == Material.DARK_BLUE_LIQUID && world.getBlockMetadata(blockX, blockY, blockZ) == 0) {
                  // The liquid is removed before the item is handled, so players with instaBuild
                  // clear it while keeping the same stack.
                  world.setBlock(blockX, blockY, blockZ, 0);
                  if (player.capabilities.instaBuild) {
                     return stack;
                  }

                  // When the last item is used, the filled bucket replaces the stack. Otherwise
                  // the filled bucket goes to the inventory, or is dropped with damage 0 if that
                  // add fails.
                  if (--stack.stackSize <= 0) {
                     return new ItemStack(Item.waterBucket);
                  }

                  if (!player.inventory.addItemStackToInventory(new ItemStack(Item.waterBucket))) {
                     player.dropPlayerItem(new ItemStack(Item.waterBucket.id, 1, 0));
                  }

                  return stack;
               }

               if (world.getBlockMaterial(blockX, blockY, blockZ) == Material.RED_LIQUID && world.getBlockMetadata(blockX, blockY, blockZ) == 0) {
                  world.setBlock(blockX, blockY, blockZ, 0);
                  if (player.capabilities.instaBuild) {
                     return stack;
                  }

                  if (--stack.stackSize <= 0) {
                     return new ItemStack(Item.lavaBucket);
                  }

                  if (!player.inventory.addItemStackToInventory(new ItemStack(Item.lavaBucket))) {
                     player.dropPlayerItem(new ItemStack(Item.lavaBucket.id, 1, 0));
                  }

                  return stack;
               }
            } else {
               // A negative id returns a new empty bucket without touching the world.
               if (this.containedBlockId < 0) {
                  return new ItemStack(Item.bucket);
               }

               // Moves one cell off the hit face: sides 0 to 5 step -y, +y, -z, +z, -x and +x. The
               // edit check that follows applies to this new cell.
               if (hit.sideHit == 0) {
                  --blockY;
               }

               if (hit.sideHit == 1) {
                  ++blockY;
               }

               if (hit.sideHit == 2) {
                  --blockZ;
               }

               if (hit.sideHit == 3) {
                  ++blockZ;
               }

               if (hit.sideHit == 4) {
                  --blockX;
               }

               if (hit.sideHit == 5) {
                  ++blockX;
               }

               if (!player.canPlayerEdit(blockX, blockY, blockZ)) {
                  return stack;
               }

               // A successful placement returns an empty bucket, unless the player has instaBuild,
               // in which case the stack is kept.
               if (this.tryPlaceContainedLiquid(world, eyeX, eyeY, eyeZ, blockX, blockY, blockZ) && !player.capabilities.instaBuild) {
                  return new ItemStack(Item.bucket);
               }
            }
         } else if (this.containedBlockId == 0 && hit.entityHit instanceof Cow) {
            return new ItemStack(Item.milk);
         }

         return stack;
      }
   }

   public boolean tryPlaceContainedLiquid(World world, double soundX, double soundY, double soundZ, int x, int y, int z) {
      // Returns false for ids 0 or below and for targets that are solid and not air. In every
      // other case it returns true, even when nothing was placed.
      if (this.containedBlockId <= 0) {
         return false;
      } else if (!world.isAirBlock(x, y, z) && world.getBlockMaterial(x, y, z).isSolid()) {
         return false;
      } else {
         // Fire placed into a world whose provider hasCeiling turns into a fizz and eight large
         // smoke particles. The pitch lands in 1.8..3.4, from 2.6 plus a random value between -0.8
         // and 0.8.
         if (world.provider.hasCeiling && this.containedBlockId == Block.fire.blockIdConst) {
            world.playSound(soundX + 0.5, soundY + 0.5, soundZ + 0.5, "random.fizz", 0.5F, 2.6F + (world.rand.nextFloat() - world.rand.nextFloat()) * 0.8F);

            for (int i = 0; i < 8; i++) {
               world.spawnParticle("largesmoke", x + Math.random(), y + Math.random(), z + Math.random(), 0.0, 0.0, 0.0);
            }
         } else {
            // Every other accepted case writes the block with metadata 0 and notifies.
            world.setBlockAndMetadataWithNotify(x, y, z, this.containedBlockId, 0);
         }

         return true;
      }
   }
}
