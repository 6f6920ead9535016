/*
 * Places the configured block into a stone pocket: stone above and below, the cell itself air or
 * stone, exactly three stone horizontal neighbours and one air neighbour. It then runs the block's
 * random tick once with immediate updates switched on, so any follow-up changes happen right away.
 */
package unnamed;

import java.util.Random;

public class TrunkDecorator extends Feature {
   private int blockId;

   public TrunkDecorator(int blockId) {
      this.blockId = blockId;
   }

   @Override
   public boolean place(World world, Random r, int x, int y, int z) {
      // Failing a vertical check returns false; once both pass, the method returns true even if
      // the neighbour counts reject placement.
      if (world.getBlockId(x, y + 1, z) != Block.stone.blockIdConst) {
         return false;
      } else if (world.getBlockId(x, y - 1, z) != Block.stone.blockIdConst) {
         return false;
      } else if (world.getBlockId(x, y, z) != 0
            && world.getBlockId(x, y, z) != Block.stone.blockIdConst) {
         return false;
      } else {
         int stoneCount = 0;

         if (world.getBlockId(x - 1, y, z) == Block.stone.blockIdConst) {
            ++stoneCount;
         }

         if (world.getBlockId(x + 1, y, z) == Block.stone.blockIdConst) {
            ++stoneCount;
         }

         if (world.getBlockId(x, y, z - 1) == Block.stone.blockIdConst) {
            ++stoneCount;
         }

         if (world.getBlockId(x, y, z + 1) == Block.stone.blockIdConst) {
            ++stoneCount;
         }

         int airCount = 0;

         if (world.isAirBlock(x - 1, y, z)) {
            ++airCount;
         }

         if (world.isAirBlock(x + 1, y, z)) {
            ++airCount;
         }

         if (world.isAirBlock(x, y, z - 1)) {
            ++airCount;
         }

         if (world.isAirBlock(x, y, z + 1)) {
            ++airCount;
         }

         // only where stone encloses three sides and one side is open
         if (stoneCount == 3 && airCount == 1) {
            world.setBlockWithNotify(x, y, z, this.blockId);
            // immediateUpdates is reset afterwards, so it affects only this single tick.
            world.immediateUpdates = true;
            Block.blocksList[this.blockId].randomTick(world, x, y, z, r);
            world.immediateUpdates = false;
         }

         return true;
      }
   }
}
