/*
 * Places two-block doors from an item. onItemUse validates the cells above the clicked block,
 * derives a facing from the player's yaw and hands off to placeDoorBlock. placeDoorBlock writes
 * the lower and upper halves and decides whether the upper half is mirrored, based on neighbouring
 * doors and solid blocks. The item's material picks wooden or iron door blocks, and the item sits
 * in the redstone creative tab with a stack limit of one.
 */
package unnamed;

public class DoorHelper extends Item {
   private Material material;

   public DoorHelper(int id, Material material) {
      super(id);
      this.material = material;
      this.maxStackSize = 1;
      this.setCreativeTab(CreativeTabs.redstone);
   }

   @Override
   public boolean onItemUse(
      ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ
   ) {
      // Only side 1 continues; any other side returns false and consumes nothing.
      if (side != 1) {
         return false;
      } else {
         // The door's lower half goes into the cell above the clicked one, and its upper half one
         // cell higher.
         ++y;
         Block doorBlock;
         // Any material other than BROWN_BLOCKING yields the iron door.
         if (this.material == Material.BROWN_BLOCKING) {
            doorBlock = Block.doorWood;
         } else {
            doorBlock = Block.doorIron;
         }

         // Both cells the door will occupy must be editable by the player.
         if (player.canPlayerEdit(x, y, z) && player.canPlayerEdit(x, y + 1, z)) {
            if (!doorBlock.canPlaceBlockAt(world, x, y, z)) {
               return false;
            } else {
               // Quarters the yaw into 0..3. Yaw 0 gives floor(2 - 0.5) = 1, and yaw -180 gives
               // floor(-0.5) = -1, which & 3 wraps to 3.
               int facing = MathHelper.floorDouble((double)((player.rotationYaw + 180.0F) * 4.0F / 360.0F) - 0.5) & 3;
               placeDoorBlock(world, x, y, z, facing, doorBlock);
               --stack.stackSize;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   public static void placeDoorBlock(World world, int x, int y, int z, int facing, Block block) {
      // The offsets point along the door's width, perpendicular to its facing. For example, facing
      // 1 gives offsetX -1, so the two sides checked are x+1 and x-1.
      byte offsetX = 0;
      byte offsetZ = 0;
      if (facing == 0) {
         offsetZ = 1;
      }

      if (facing == 1) {
         offsetX = -1;
      }

      if (facing == 2) {
         offsetZ = -1;
      }

      if (facing == 3) {
         offsetX = 1;
      }

      // Each side scores 0 to 2 by counting normal cubes at both door heights.
      int solidLeft = (world.isBlockNormalCube(x - offsetX, y, z - offsetZ) ? 1 : 0) + (world.isBlockNormalCube(x - offsetX, y + 1, z - offsetZ) ? 1
            : 0);
      int solidRight = (world.isBlockNormalCube(x + offsetX, y, z + offsetZ) ? 1 : 0) + (world.isBlockNormalCube(x + offsetX, y + 1, z + offsetZ) ? 1 : 0);
      // A side counts as having a door if either height holds this same door block.
      boolean doorLeft = world.getBlockId(x - offsetX, y, z - offsetZ) == block.blockIdConst
         || world.getBlockId(x - offsetX, y + 1, z - offsetZ) == block.blockIdConst;
      boolean doorRight = world.getBlockId(x + offsetX, y, z + offsetZ) == block.blockIdConst
         || world.getBlockId(x + offsetX, y + 1, z + offsetZ) == block.blockIdConst;
      // A lone door on the left side forces mirroring. Otherwise, including when doors stand on
      // both sides, mirroring happens only if the right side is more solid, so a tie leaves the
      // door unmirrored.
      boolean mirrored = false;
      if (doorLeft && !doorRight) {
         mirrored = true;
      } else if (solidRight > solidLeft) {
         mirrored = true;
      }

      world.editingBlocks = true;
      // The lower half stores the facing 0..3 as metadata, and the upper half stores 8 plus the
      // mirror bit, giving 9 when mirrored.
      world.setBlockAndMetadataWithNotify(x, y, z, block.blockIdConst, facing);
      world.setBlockAndMetadataWithNotify(x, y + 1, z, block.blockIdConst, 8 | (mirrored ? 1 : 0));
      // editingBlocks is raised only around the two writes and cleared before neighbours are
      // notified, so the notifications run with both halves already in place.
      world.editingBlocks = false;
      world.notifyNeighbors(x, y, z, block.blockIdConst);
      world.notifyNeighbors(x, y + 1, z, block.blockIdConst);
   }
}
