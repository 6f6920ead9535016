/*
 * Tries 64 spots within 7 blocks horizontally and 3 vertically of the point, placing a pumpkin
 * with random metadata 0 to 3 wherever there is air above grass and the pumpkin can be placed; it
 * always returns true.
 */
package unnamed;

import java.util.Random;

public class ScatterGenerator extends Feature {
   @Override
   public boolean place(World w, Random r, int x, int y, int z) {
      for (int i = 0; i < 64; ++i) {
         int px = x + r.nextInt(8) - r.nextInt(8);
         int py = y + r.nextInt(4) - r.nextInt(4);
         int pz = z + r.nextInt(8) - r.nextInt(8);

         if (w.isAirBlock(px, py, pz)
               && w.getBlockId(px, py - 1, pz) == Block.grass.blockIdConst && Block.pumpkin.canPlaceBlockAt(w, px, py, pz)) {
            w.setBlockAndMetadata(px, py, pz, Block.pumpkin.blockIdConst, r.nextInt(4));
         }
      }

      return true;
   }
}
