/*
 * Places a narrow tree in a fixed order: it checks clearance and the soil under the trunk, turns
 * that soil into dirt, lays square leaf layers from the top down to trunkStart, then fills the
 * trunk with logs. All heights must stay within 0 to 127.
 */
package unnamed;

import java.util.Random;

public class PineTreeGenerator extends Feature {
   @Override
   public boolean place(World world, Random r, int x, int y, int z) {
      // Height is 7 to 11, and the leaves start 3 or 4 blocks below the top. maxRadius is 1 to
      // height - trunkStart + 1, so 1 to 4 or 1 to 5.
      int height = r.nextInt(5) + 7;
      int trunkStart = height - r.nextInt(2) - 3;
      int maxRadius = 1 + r.nextInt(height - trunkStart + 1);
      boolean canPlace = true;

      if (y >= 1 && y + height + 1 <= 128) {
         // The whole volume up to one above the top must be air or leaves; below trunkStart only
         // the trunk cells are checked.
         for (int cy = y; cy <= y + 1 + height && canPlace; ++cy) {
            int radiusY = 1;

            if (cy - y < trunkStart) {
               radiusY = 0;
            } else {
               radiusY = maxRadius;
            }

            for (int cx = x - radiusY; cx <= x + radiusY && canPlace; ++cx) {
               for (int cz = z - radiusY; cz <= z + radiusY && canPlace; ++cz) {
                  if (cy < 0 || cy >= 128) {
                     canPlace = false;
                     continue;
                  }

                  int checkId = world.getBlockId(cx, cy, cz);

                  if (checkId != 0 && checkId != Block.leaves.blockIdConst) {
                     canPlace = false;
                  }
               }
            }
         }

         if (!canPlace) {
            return false;
         }

         int blockBelow = world.getBlockId(x, y - 1, z);

         if ((blockBelow != Block.grass.blockIdConst && blockBelow != Block.dirt.blockIdConst)
               || y >= 128
                     - height - 1) {
            return false;
         }
         this.setBlock(world, x, y - 1, z, Block.dirt.blockIdConst);
         int leafRadius = 0;

         for (int dy = y + height; dy >= y + trunkStart; --dy) {
            for (int lx = x - leafRadius; lx <= x + leafRadius; ++lx) {
               int dx = lx - x;

               for (int lz = z - leafRadius; lz <= z + leafRadius; ++lz) {
                  int dz = lz - z;

                  // The corners of each square layer are skipped when the radius is above 0, and
                  // opaque blocks are left in place.
                  if ((Math.abs(dx) != leafRadius
                        || Math.abs(dz) != leafRadius || leafRadius <= 0)
                        && !Block.opaqueFlags[world.getBlockId(lx, dy, lz)]) {
                     this.setBlockWithData(world, lx, dy, lz,
                           Block.leaves.blockIdConst, 1);
                  }
               }
            }

            // The radius grows by one per layer, from 0 at the tip up to maxRadius, but shrinks by
            // one after the layer just above trunkStart, so the lowest layer is narrower than the
            // one above it.
            if (leafRadius >= 1 && dy == y + trunkStart + 1) {
               --leafRadius;
            } else if (leafRadius < maxRadius) {
               ++leafRadius;
            }
         }

         // Logs fill height - 1 cells up from y, leaving the top leaf tip, and replace only air or
         // leaves.
         for (int dy = 0; dy < height - 1; ++dy) {
            int blockId = world.getBlockId(x, y + dy, z);

            if (blockId == 0 || blockId == Block.leaves.blockIdConst) {
               this.setBlockWithData(world, x, y + dy, z,
                     Block.log.blockIdConst, 1);
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
