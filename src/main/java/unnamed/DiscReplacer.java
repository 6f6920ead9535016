/*
 * Replaces dirt and grass in a flat disc, five layers thick, with a block id fixed at
 * construction, but only around a point whose material is DARK_BLUE_LIQUID.
 */
package unnamed;

import java.util.Random;

public class DiscReplacer extends Feature {
   private int replaceBlockId;
   private int maxRadius;

   public DiscReplacer(int maxRadius, int replaceBlockId) {
      this.replaceBlockId = replaceBlockId;
      this.maxRadius = maxRadius;
   }

   @Override
   public boolean place(World w, Random r, int x, int y, int z) {
      if (w.getBlockMaterial(x, y, z) != Material.DARK_BLUE_LIQUID) {
         return false;
      }
      // maxRadius must exceed 2, since Random.nextInt rejects a bound of zero or less; the radius
      // falls in 2 to maxRadius - 1, for example 2 to 5 when maxRadius is 6.
      int maxRadiusSq =  maxRadius - 2;
      int radius = r.nextInt(maxRadiusSq) + 2;
      int depth = 2;

      for (int dx = x - radius; dx <= x + radius; ++dx) {
         for (int dz = z - radius; dz <= z + radius; ++dz) {
            int ddx = dx - x;
            int ddz = dz - z;

            if (ddx * ddx + ddz * ddz <= radius * radius) {
               for (int dy = y - depth; dy <= y + depth; ++dy) {
                  int blockId = w.getBlockId(dx, dy, dz);

                  if (blockId == Block.dirt.blockIdConst || blockId == Block.grass.blockIdConst) {
                     w.setBlockId(dx, dy, dz, this.replaceBlockId);
                  }
               }
            }
         }
      }

      return true;
   }
}
