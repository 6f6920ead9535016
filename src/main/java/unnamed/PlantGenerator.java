/*
 * Tries 20 random spots within 3 blocks of x and z at the same height. It grows a column of reeds
 * wherever the spot is air and one of the four horizontal neighbours of the block below has
 * DARK_BLUE_LIQUID material.
 */
package unnamed;

import java.util.Random;

public class PlantGenerator extends Feature {
   @Override
   public boolean place(World w, Random r, int x, int y, int z) {
      for (int i = 0; i < 20; ++i) {
         int px = x + r.nextInt(4) - r.nextInt(4);
         int py = y;
         int pz = z + r.nextInt(4) - r.nextInt(4);

         if (w.isAirBlock(px, py, pz)
               && (w.getBlockMaterial(px - 1, py - 1, pz) == Material.DARK_BLUE_LIQUID
                     || w.getBlockMaterial(px + 1, py - 1, pz) == Material.DARK_BLUE_LIQUID
                     || w.getBlockMaterial(px, py - 1, pz - 1) == Material.DARK_BLUE_LIQUID || w
                     .getBlockMaterial(px, py - 1, pz + 1) == Material.DARK_BLUE_LIQUID)) {
            // The height is 2 to 4, skewed toward 2. Each level is placed only where reeds can
            // stay, and the method always returns true.
            int height = 2 + r.nextInt(r.nextInt(3) + 1);

            for (int blockPy = 0; blockPy < height; ++blockPy) {
               if (Block.reeds.canBlockStay(w, px, py + blockPy, pz)) {
                  w.setBlockId(px, py + blockPy, pz,
                        Block.reeds.blockIdConst);
               }
            }
         }
      }

      return true;
   }
}
