/*
 * Places a tree with tiered leaves in a fixed order: a clearance check through the trunk and crown
 * volume, a dirt block under the trunk, square leaf layers from the top down, then the log trunk.
 * A failed check returns false before any block is written.
 */
package unnamed;

import java.util.Random;

public class LargeTreeGenerator extends Feature {
   public LargeTreeGenerator(boolean notifyBlocks) {
      super(notifyBlocks);
   }

   @Override
   public boolean place(World w, Random r, int x, int y, int z) {
      // Height is 6 to 9, the leafless bottom is 1 or 2 blocks, and the leaf layers reach radius 2
      // or 3.
      int height = r.nextInt(4) + 6;
      int trunkStart = 1 + r.nextInt(2);
      int trunkHeight = height - trunkStart;
      int maxRadius = 2 + r.nextInt(2);
      boolean canPlace = true;

      if (y < 1 || y + height + 1 > 256) {
         return false;
      }

      // Every cell up to one above the top must be air or leaves, within radius 0 below trunkStart
      // and within maxRadius above it.
      for (int cy = y; cy <= y + 1 + height && canPlace; ++cy) {
         int radiusY = 1;

         if (cy - y < trunkStart) {
            radiusY = 0;
         } else {
            radiusY = maxRadius;
         }

         for (int cx = x - radiusY; cx <= x + radiusY && canPlace; ++cx) {
            for (int cz = z - radiusY; cz <= z + radiusY && canPlace; ++cz) {
               if (cy < 0 || cy >= 256) {
                  canPlace = false;
                  continue;
               }

               int checkId = w.getBlockId(cx, cy, cz);

               if (checkId != 0 && checkId != Block.leaves.blockIdConst) {
                  canPlace = false;
               }
            }
         }
      }

      if (!canPlace) {
         return false;
      }

      int blockBelow = w.getBlockId(x, y - 1, z);

      if ((blockBelow != Block.grass.blockIdConst && blockBelow != Block.dirt.blockIdConst)
            || y >= 256 - height - 1) {
         return false;
      }
      // The soil under the trunk becomes dirt even if it was grass.
      this.setBlock(w, x, y - 1, z, Block.dirt.blockIdConst);
      int leafRadius = r.nextInt(2);
      int maxLeafRadius = 1;
      int leafPhase = 0;

      // Layers run from the top down, trunkHeight + 1 of them. Each square layer skips its four
      // corners when the radius is above 0 and never overwrites opaque blocks.
      for (int dy = 0; dy <= trunkHeight; ++dy) {
         int ly = y + height - dy;

         for (int lx = x - leafRadius; lx <= x + leafRadius; ++lx) {
            int dx = lx - x;

            for (int lz = z - leafRadius; lz <= z + leafRadius; ++lz) {
               int dz = lz - z;

               if ((Math.abs(dx) != leafRadius
                     || Math.abs(dz) != leafRadius || leafRadius <= 0)
                     && !Block.opaqueFlags[w.getBlockId(lx, ly, lz)]) {
                  this.setBlockWithData(w, lx, ly, lz,
                        Block.leaves.blockIdConst, 1);
               }
            }
         }

         // The radius climbs by one per layer until it hits the current limit, then drops back (to
         // 0 the first time, to 1 after that) while the limit grows up to maxRadius. With
         // maxRadius 3 the radii run 0, 1, 0, 1, 2, 1, 2, 3.
         if (leafRadius >= maxLeafRadius) {
            leafRadius = leafPhase;
            leafPhase = 1;
            ++maxLeafRadius;

            if (maxLeafRadius > maxRadius) {
               maxLeafRadius = maxRadius;
            }
         } else {
            ++leafRadius;
         }
      }

      // The trunk stops 0 to 2 blocks short of height and fills only air or leaves.
      int dy = r.nextInt(3);

      for (int i = 0; i < height - dy; ++i) {
         int blockId = w.getBlockId(x, y + i, z);

         if (blockId == 0 || blockId == Block.leaves.blockIdConst) {
            this.setBlockWithData(w, x, y + i, z,
                  Block.log.blockIdConst, 1);
         }
      }

      return true;
   }
}
