/*
 * Handles the eye item in two ways. Used on an end portal frame without an eye, it inserts one,
 * spends an item, then tests whether the clicked frame's row, the opposite row and the two side
 * rows form eyed frames around a 3 by 3 area, filling that area with end portal blocks if so.
 * Right-clicked elsewhere, it asks the world for the nearest stronghold and launches an
 * EntityEnderEye toward it. Both paths change the world only when world.isRemote is false.
 */
package unnamed;

public class ItemEnderEye extends Item {
   public ItemEnderEye(int id) {
      super(id);
      this.setCreativeTab(CreativeTabs.misc);
   }

   @Override
   public boolean onItemUse(
      ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ
   ) {
      int blockId = world.getBlockId(x, y, z);
      int metadata = world.getBlockMetadata(x, y, z);
      // Returns false when the player cannot edit here, the block is not a frame, or the frame
      // already holds an eye.
      if (player.canPlayerEdit(x, y, z) && blockId == Block.endPortalFrame.blockIdConst && !EndPortalFrameBlock.isEnderEyeInserted(metadata)) {
         // The client reports success without changing anything; only the server makes the change.
         if (world.isRemote) {
            return true;
         } else {
            // Adding 4 leaves the low two bits unchanged, so the facing read below from metadata &
            // 3 is the frame's own.
            world.setBlockMetadataWithNotify(x, y, z, metadata + 4);
            --stack.stackSize;

            for (int i = 0; i < 16; i++) {
               // Sixteen smoke puffs, each at a random x and z between 5/16 and 11/16 of the block
               // and at 13/16 of its height, with no motion.
               double particleX = (double)((float)x + (5.0F + random.nextFloat() * 6.0F) / 16.0F);
               double particleY = (double)((float)y + 0.8125F);
               double particleZ = (double)((float)z + (5.0F + random.nextFloat() * 6.0F) / 16.0F);
               double motionX = 0.0;
               double motionY = 0.0;
               double motionZ = 0.0;
               world.spawnParticle("smoke", particleX, particleY, particleZ, motionX, motionY, motionZ);
            }

            int facing = metadata & 3;
            int firstOffset = 0;
            int lastOffset = 0;
            boolean foundFirst = false;
            boolean complete = true;
            // The clicked frame's row runs along the counter-clockwise turn of its facing, and
            // depth into the ring runs along the facing itself.
            int sideDirection = RotationTables.COUNTER_CLOCKWISE[facing];

            // Scan the row of frames containing the clicked one
            for (int offset = -2; offset <= 2; offset++) {
               int frameX = x + RotationTables.HORIZONTAL_DX[sideDirection] * offset;
               int frameZ = z + RotationTables.HORIZONTAL_DZ[sideDirection] * offset;
               int frameId = world.getBlockId(frameX, y, frameZ);
               // Non-frame cells within offsets -2..2 are passed over. A frame without an eye
               // stops the scan with complete set to false, and each eyed frame updates the first
               // and last offsets seen.
               if (frameId == Block.endPortalFrame.blockIdConst) {
                  int frameMeta = world.getBlockMetadata(frameX, y, frameZ);
                  if (!EndPortalFrameBlock.isEnderEyeInserted(frameMeta)) {
                     complete = false;
                     break;
                  }

                  lastOffset = offset;
                  if (!foundFirst) {
                     firstOffset = offset;
                     foundFirst = true;
                  }
               }
            }

            // The outermost eyed frames must be exactly two apart, such as first -1 and last 1, or
            // first 0 and last 2, so the row spans three cells.
            if (complete && lastOffset == firstOffset + 2) {
               // Check the opposite row of frames
               for (int offset = firstOffset; offset <= lastOffset; offset++) {
                  int rowX = x + RotationTables.HORIZONTAL_DX[sideDirection] * offset;
                  int rowZ = z + RotationTables.HORIZONTAL_DZ[sideDirection] * offset;
                  // The opposite row lies 4 cells along the facing from each near-row cell,
                  // leaving depths 1 to 3 between the two rows.
                  int frameX = rowX + RotationTables.HORIZONTAL_DX[facing] * 4;
                  int frameZ = rowZ + RotationTables.HORIZONTAL_DZ[facing] * 4;
                  int frameId = world.getBlockId(frameX, y, frameZ);
                  int frameMeta = world.getBlockMetadata(frameX, y, frameZ);
                  if (frameId != Block.endPortalFrame.blockIdConst || !EndPortalFrameBlock.isEnderEyeInserted(frameMeta)) {
                     complete = false;
                     break;
                  }
               }

               // Check the two side rows of frames
               for (int offset = firstOffset - 1; offset <= lastOffset + 1; offset += 4) {
                  // The outer loop visits only offsets firstOffset - 1 and firstOffset + 3, and
                  // the latter equals lastOffset + 1 because the span is two. Each side row is
                  // checked at depths 1 to 3. A failure breaks only this inner loop, but complete
                  // stays false.
                  for (int depth = 1; depth <= 3; depth++) {
                     int rowX = x + RotationTables.HORIZONTAL_DX[sideDirection] * offset;
                     int rowZ = z + RotationTables.HORIZONTAL_DZ[sideDirection] * offset;
                     int frameX = rowX + RotationTables.HORIZONTAL_DX[facing] * depth;
                     int frameZ = rowZ + RotationTables.HORIZONTAL_DZ[facing] * depth;
                     int frameId = world.getBlockId(frameX, y, frameZ);
                     int frameMeta = world.getBlockMetadata(frameX, y, frameZ);
                     if (frameId != Block.endPortalFrame.blockIdConst || !EndPortalFrameBlock.isEnderEyeInserted(frameMeta)) {
                        complete = false;
                        break;
                     }
                  }
               }

               // Only a fully eyed ring fills the interior: offsets firstOffset..lastOffset by
               // depths 1..3 give nine end portal blocks.
               if (complete) {
                  // Fill the 3x3 interior with portal blocks
                  for (int offset = firstOffset; offset <= lastOffset; offset++) {
                     for (int depth = 1; depth <= 3; depth++) {
                        int rowX = x + RotationTables.HORIZONTAL_DX[sideDirection] * offset;
                        int rowZ = z + RotationTables.HORIZONTAL_DZ[sideDirection] * offset;
                        int portalX = rowX + RotationTables.HORIZONTAL_DX[facing] * depth;
                        int portalZ = rowZ + RotationTables.HORIZONTAL_DZ[facing] * depth;
                        world.setBlock(portalX, y, portalZ, Block.endPortal.blockIdConst);
                     }
                  }
               }
            }

            // Returns true once an eye is inserted, whether or not a portal formed.
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
      // A traced hit on a portal frame returns the stack untouched, so no eye is thrown at it.
      MovingObjectPosition hit = this.getMovingObjectPosition(world, player, false);
      if (hit != null && hit.typeOfHit == MovingObjectType.TILE) {
         int blockId = world.getBlockId(hit.blockX, hit.blockY, hit.blockZ);
         if (blockId == Block.endPortalFrame.blockIdConst) {
            return stack;
         }
      }

      if (!world.isRemote) {
         // The stronghold lookup runs only on the server; when it returns null, nothing is spawned
         // or consumed.
         BlockPos2 strongholdPos = world.findClosestStructure("Stronghold", (int)player.posX, (int)player.posY, (int)player.posZ);
         if (strongholdPos != null) {
            // The eye spawns at eye height: the player's y plus 1.62 minus yOffset.
            EntityEnderEye eye = new EntityEnderEye(world, player.posX, player.posY + 1.62 - (double)player.yOffset, player.posZ
               );
            eye.setTarget((double)strongholdPos.x, strongholdPos.y, (double)strongholdPos.z);
            world.spawnEntityInWorld(eye);
            // Pitch is 0.4 divided by a value in 0.8..1.2, so roughly 0.33 to 0.5.
            world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
            world.playAuxSFX(null, 1002, (int)player.posX, (int)player.posY, (int)player.posZ, 0);
            // Players with instaBuild keep the item.
            if (!player.capabilities.instaBuild) {
               --stack.stackSize;
            }
         }
      }

      return stack;
   }
}
