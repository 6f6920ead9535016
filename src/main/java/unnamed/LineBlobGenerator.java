/*
 * Replaces stone along a short sloping segment with a chain of overlapping ellipsoids of a
 * configured block. The segment is centered at x + 8, z + 8 at a random horizontal angle. Each of
 * the length + 1 samples along it carves a blob whose size swells toward the middle.
 */
package unnamed;

import java.util.Random;

public class LineBlobGenerator extends Feature {
   private int blockId;
   private int length;

   public LineBlobGenerator(int blockId, int length) {
      this.blockId = blockId;
      this.length = length;
   }

   @Override
   public boolean place(World world, Random r, int x,
         int y, int z) {
      // The endpoints sit length / 8 to either side of the center, so the segment spans length / 4
      // horizontally, and the y of each end is y - 2 to y. length must be positive, since each
      // sample position divides by it.
      float angle = r.nextFloat() * (float) Math.PI;
      double startX = x + 8 + MathHelper.sin(angle) * this.length / 8.0F;
      double endX = x + 8 - MathHelper.sin(angle) * this.length / 8.0F;
      double startZ = z + 8 + MathHelper.cos(angle) * this.length / 8.0F;
      double endZ = z + 8 - MathHelper.cos(angle) * this.length / 8.0F;
      double startY = y + r.nextInt(3) - 2;
      double endY = y + r.nextInt(3) - 2;

      for (int s = 0; s <= this.length; ++s) {
         double currentX = startX + (endX - startX) * s / this.length;
         double currentY = startY + (endY - startY) * s / this.length;
         double currentZ = startZ + (endZ - startZ) * s / this.length;
         // The diameter is (sin(pi * s / length) + 1) * baseSize + 1, with baseSize below length /
         // 16. For length 16 it lies between 1 and 2 at the ends and reaches up to 3 at the
         // middle.
         double baseSize = r.nextDouble() * this.length / 16.0;
         double xSize = (MathHelper
               .sin(s * (float) Math.PI / this.length) + 1.0F)
               * baseSize + 1.0;
         double ySize = (MathHelper
               .sin(s * (float) Math.PI / this.length) + 1.0F)
               * baseSize + 1.0;
         int minX = MathHelper.floorDouble(currentX - xSize / 2.0);
         int minY = MathHelper.floorDouble(currentY - ySize / 2.0);
         // The z extent reuses xSize, so every blob is round horizontally and stretched only by
         // ySize.
         int minZ = MathHelper.floorDouble(currentZ - xSize / 2.0);
         int maxX = MathHelper.floorDouble(currentX + xSize / 2.0);
         int maxY = MathHelper.floorDouble(currentY + ySize / 2.0);
         int maxZ = MathHelper.floorDouble(currentZ + xSize / 2.0);

         for (int bx = minX; bx <= maxX; ++bx) {
            double tx = (bx + 0.5 - currentX)
                  / (xSize / 2.0);

            // The partial sums for x, then x plus y, prune rows and columns that cannot lie inside
            // the blob before the inner loops run.
            if (tx * tx < 1.0) {
               for (int by = minY; by <= maxY; ++by) {
                  double ty = (by + 0.5 - currentY)
                        / (ySize / 2.0);

                  if (tx * tx + ty * ty < 1.0) {
                     for (int bz = minZ; bz <= maxZ; ++bz) {
                        double tz = (bz + 0.5 - currentZ)
                              / (xSize / 2.0);

                        // Only stone is replaced, and the method reports success whether or not
                        // any block changed.
                        if (tx * tx + ty * ty + tz * tz < 1.0
                              && world.getBlockId(bx, by, bz) == Block.stone.blockIdConst) {
                           world.setBlockId(bx, by, bz,
                                 this.blockId);
                        }
                     }
                  }
               }
            }
         }
      }

      return true;
   }
}
