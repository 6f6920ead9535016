/*
 * Builds an obsidian pillar with a crystal entity on top when the spot is air and the whole disc
 * beneath it is the configured soil block. The pillar is a near-circular disc of radius 1 to 4 and
 * 6 to 37 blocks tall, written with notifying calls.
 */
package unnamed;

import java.util.Random;

public class MushroomTreeGenerator extends Feature {
   private int soilBlockId;

   public MushroomTreeGenerator(int soilBlockId) {
      this.soilBlockId = soilBlockId;
   }

   @Override
   public boolean place(World world, Random random, int x,
         int y, int z) {
      if (!world.isAirBlock(x, y, z)
            || world.getBlockId(x, y - 1, z) != this.soilBlockId) {
         return false;
      }

      int height = random.nextInt(32) + 6;
      int capRadius = random.nextInt(4) + 1;

      for (int dx = x - capRadius; dx <= x + capRadius; ++dx) {
         for (int dz = z - capRadius; dz <= z + capRadius; ++dz) {
            int ddx = dx - x;
            int ddz = dz - z;

            // A cell counts when dx² + dz² ≤ radius² + 1, which rounds the disc slightly outward.
            // Any such cell without soil beneath it rejects the site before anything is written.
            if (ddx * ddx + ddz * ddz <= capRadius * capRadius + 1
                  && world.getBlockId(dx, y - 1, dz) != this.soilBlockId) {
               return false;
            }
         }
      }

      // Layers stop below height 128 even if the drawn height would go higher.
      for (int dy = y; dy < y + height && dy < 128; ++dy) {
         for (int dx = x - capRadius; dx <= x + capRadius; ++dx) {
            for (int dz = z - capRadius; dz <= z + capRadius; ++dz) {
               int ddx = dx - x;
               int ddz = dz - z;

               if (ddx * ddx + ddz * ddz <= capRadius * capRadius + 1) {
                  world.setBlockWithNotify(dx, dy, dz, Block.obsidian.blockIdConst);
               }
            }
         }
      }

      // The crystal spawns centered on the top with a random yaw, and a bedrock block is set at
      // that same spot.
      Entity crystal = new EndCrystal(world);
      crystal.setPositionAndRotationSnap(x + 0.5F, y + height,
            z + 0.5F, random.nextFloat() * 360.0F, 0.0F);
      world.spawnEntity(crystal);
      world.setBlockWithNotify(x, y + height, z, Block.bedrock.blockIdConst);

      return true;
   }
}
