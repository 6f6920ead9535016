/*
 * Carves one randomly wandering tunnel out of a chunk's raw block array. generateChunk gives a
 * candidate origin chunk a one-in-fifty chance, picks a start point and a tunnel shape from the
 * shared rand, and passes the chunk being filled to carveTunnel. carveTunnel seeds its own Random
 * from the given seed, walks the path step by step, and carves only the sections whose box falls
 * inside that chunk. The array is indexed as (x * 16 + z) * 128 + y, so it holds 16 by 16 columns
 * of 128 blocks. radiusScales is refilled at the start of every carveTunnel call, so calls on one
 * instance must not overlap.
 */
package unnamed;

import java.util.Random;

public class CaveCarver extends MapGenBase {
   /**
    * Per-height factor from 1 to 4 that narrows the horizontal cross-section; only indexes 0 to
    * 127 are written and read.
    */
   private float[] radiusScales = new float[1024];

   /**
    * Each step moves the center about one block along yaw and pitch and may carve an ellipsoid
    * there. Because all randomness comes from a Random seeded only by seed, a repeat call for a
    * neighbouring chunk with the same arguments retraces the same path.
    */
   protected void carveTunnel(long seed, int chunkX, int chunkZ, byte[] blocks,
         double posX, double posY, double posZ, float width, float yaw, float pitch,
         int step, int steps, double heightScale) {
      Random random = new Random(seed);
      double centerX = chunkX * 16 + 8;
      double centerZ = chunkZ * 16 + 8;
      float yawVel = 0.0F;
      float pitchVel = 0.0F;

      if (steps <= 0) {
         // Example: with range 8 the length is 112, and steps becomes 112 minus 0 to 27, so 85 to
         // 112.
         int length = this.range * 16 - 16;
         steps = length - random.nextInt(length / 4);
      }

      boolean singleSection = false;

      // A step of -1 starts halfway along and makes the call carve a single section, so the
      // one-in-four skip below never applies and the loop stops after the first carve.
      if (step == -1) {
         step = steps / 2;
         singleSection = true;
      }

      float scaleFactor = 1.0F;

      // The factor is drawn at y 0 and then redrawn with chance one in three per level, so it
      // stays constant over runs of heights; squared, it lies between 1 and 4.
      for (int y = 0; y < 128; ++y) {
         if (y == 0 || random.nextInt(3) == 0) {
            scaleFactor = 1.0F + random.nextFloat() * random.nextFloat() * 1.0F;
         }

         this.radiusScales[y] = scaleFactor * scaleFactor;
      }

      for (; step < steps; ++step) {
         // The radius peaks mid-path: with width 4 and step at half of steps, sin is 1 and the
         // radius is 5.5, tapering to 1.5 at both ends. heightScale (3.0 from generateChunk)
         // stretches the vertical radius, and both radii are then scaled by 0.75 to 1.0.
         double baseRadius = 1.5D
               + MathHelper.sin(step * (float) Math.PI / steps) * width * 1.0F;
         double verticalRadius = baseRadius * heightScale;
         baseRadius = baseRadius * (random.nextFloat() * 0.25D + 0.75D);
         verticalRadius = verticalRadius
               * (random.nextFloat() * 0.25D + 0.75D);
         float cosPitch = MathHelper.cos(pitch);
         float sinPitch = MathHelper.sin(pitch);
         // The horizontal move has length cos(pitch), at most one block, which the distance cutoff
         // below relies on.
         posX += MathHelper.cos(yaw) * cosPitch;
         posY += sinPitch;
         posZ += MathHelper.sin(yaw) * cosPitch;
         // Pitch decays toward level by 0.7 each step, while both turning rates are damped and
         // then nudged by random jitter, giving a smooth wander.
         pitch = pitch * 0.7F + pitchVel * 0.05F;
         yaw += yawVel * 0.05F;
         pitchVel *= 0.8F;
         yawVel *= 0.5F;
         pitchVel += (random.nextFloat() - random.nextFloat())
               * random.nextFloat() * 2.0F;
         yawVel += (random.nextFloat() - random.nextFloat())
               * random.nextFloat() * 4.0F;

         // Outside single-section mode, about one step in four is skipped, leaving gaps between
         // carved sections.
         if (singleSection || random.nextInt(4) != 0) {
            double distX = posX - centerX;
            double distZ = posZ - centerZ;
            double remaining = steps - step;
            double maxDist = width + 2.0F + 16.0F;

            // Each remaining step moves at most one block horizontally, so once the squared
            // distance to the chunk center minus the squared remaining steps exceeds (width + 18)
            // squared, the path can no longer reach this chunk and carving stops for good.
            if (distX * distX + distZ * distZ - remaining * remaining > maxDist
                  * maxDist) {
               return;
            }

            // skip sections that cannot reach this chunk
            if (posX < centerX - 16.0D - baseRadius * 2.0D) {
               continue;
            }

            if (posZ < centerZ - 16.0D - baseRadius * 2.0D) {
               continue;
            }

            if (posX > centerX + 16.0D + baseRadius * 2.0D) {
               continue;
            }

            if (posZ > centerZ + 16.0D + baseRadius * 2.0D) {
               continue;
            }

            // The bounds are converted to chunk-local coordinates with one block of padding, then
            // clamped to the chunk and to heights 1 to 120.
            int minX = MathHelper.floorDouble(posX - baseRadius) - chunkX * 16 - 1;
            int maxX = MathHelper.floorDouble(posX + baseRadius) - chunkX * 16 + 1;
            int minY = MathHelper.floorDouble(posY - verticalRadius) - 1;
            int maxY = MathHelper.floorDouble(posY + verticalRadius) + 1;
            int minZ = MathHelper.floorDouble(posZ - baseRadius) - chunkZ * 16 - 1;
            int maxZ = MathHelper.floorDouble(posZ + baseRadius) - chunkZ * 16 + 1;

            if (minX < 0) {
               minX = 0;
            }

            if (maxX > 16) {
               maxX = 16;
            }

            if (minY < 1) {
               minY = 1;
            }

            if (maxY > 120) {
               maxY = 120;
            }

            if (minZ < 0) {
               minZ = 0;
            }

            if (maxZ > 16) {
               maxZ = 16;
            }

            // the section is left out if it would cut into water
            boolean hitLiquid = false;
            int currentX;
            int currentZ;
            int currentY;

            // The scan reaches one layer above and one below the box. In an interior column, the
            // first check at maxY + 1 sets currentY to minY and the decrement lands on minY - 1,
            // so only the top and bottom are tested there, while edge columns are scanned in full.
            // Any still or flowing water ends the scan.
            for (currentX = minX; !hitLiquid && currentX < maxX; ++currentX) {
               for (currentZ = minZ; !hitLiquid && currentZ < maxZ; ++currentZ) {
                  for (currentY = maxY + 1; !hitLiquid
                        && currentY >= minY - 1; --currentY) {
                     int index = (currentX * 16 + currentZ) * 128 + currentY;

                     if (currentY >= 0 && currentY < 128) {
                        if (blocks[index] == Block.stillWater.blockIdConst
                              || blocks[index] == Block.flowingWater.blockIdConst) {
                           hitLiquid = true;
                        }

                        if (currentY != minY - 1 && currentX != minX
                              && currentX != maxX - 1 && currentZ != minZ
                              && currentZ != maxZ - 1) {
                           currentY = minY;
                        }
                     }
                  }
               }
            }

            if (!hitLiquid) {
               for (currentX = minX; currentX < maxX; ++currentX) {
                  double nx = (currentX + chunkX * 16 + 0.5D - posX) / baseRadius;

                  for (currentZ = minZ; currentZ < maxZ; ++currentZ) {
                     double nz = (currentZ + chunkZ * 16 + 0.5D - posZ)
                           / baseRadius;
                     int index = (currentX * 16 + currentZ) * 128 + maxY;
                     boolean foundGrass = false;

                     // Columns outside the horizontal circle of baseRadius are skipped before any
                     // per-height test.
                     if (nx * nx + nz * nz < 1.0D) {
                        for (currentY = maxY - 1; currentY >= minY; --currentY) {
                           double ny = (currentY + 0.5D - posY) / verticalRadius;

                           // A cell is inside when the scaled horizontal term plus ny squared over
                           // 6 stays below 1, so the vertical reach is verticalRadius times the
                           // square root of 6, and radiusScales pinches the width at some heights.
                           if ((nx * nx + nz * nz) * this.radiusScales[currentY]
                                 + ny * ny / 6.0D < 1.0D) {
                              byte blockId = blocks[index];

                              if (blockId == Block.grass.blockIdConst) {
                                 foundGrass = true;
                              }

                              // Only stone, dirt and grass are removed; below height 10 they
                              // become still lava instead of air.
                              if (blockId == Block.stone.blockIdConst
                                    || blockId == Block.dirt.blockIdConst
                                    || blockId == Block.grass.blockIdConst) {
                                 if (currentY < 10) {
                                    blocks[index] = (byte) Block.stillLava.blockIdConst;
                                 } else {
                                    blocks[index] = 0;

                                    // Once grass has been removed in this column, a dirt block
                                    // just below the opened cell is resurfaced with the top block
                                    // of the biome at that world position.
                                    if (foundGrass && blocks[index - 1] == Block.dirt.blockIdConst) {
                                       blocks[index - 1] = world
                                             .getBiome(currentX + chunkX * 16,
                                                   currentZ + chunkZ * 16).topBlock;
                                    }
                                 }
                              }
                           }

                           --index;
                        }
                     }
                  }
               }

               // In single-section mode the path ends after the first section that was carved.
               if (singleSection) {
                  break;
               }
            }
         }
      }
   }

   @Override
   protected void generateChunk(World w, int old_ox, int old_oz, int ox, int oz,
         byte[] blocks) {
      // Only one candidate origin chunk in fifty starts a tunnel.
      if (rand.nextInt(50) != 0) {
         return;
      }

      double x = old_ox * 16 + rand.nextInt(16);
      // The nested nextInt skews heights low: y ranges from 20 to 66, and when the inner draw is 0
      // it is only 20 to 27.
      double y = rand.nextInt(rand.nextInt(40) + 8) + 20;
      double z = old_oz * 16 + rand.nextInt(16);
      int count = 1;

      for (int i = 0; i < count; ++i) {
         float yaw = rand.nextFloat() * (float) Math.PI * 2.0F;
         // Pitch lies between -0.125 and 0.125 radians, and width between 0 and 6.
         float pitch = (rand.nextFloat() - 0.5F) * 2.0F / 8.0F;
         float width = (rand.nextFloat() * 2.0F + rand.nextFloat()) * 2.0F;
         // Step 0 and steps 0 make carveTunnel derive the full length from range and walk the
         // whole path; heightScale 3.0 triples the vertical radius.
         carveTunnel(rand.nextLong(), ox, oz, blocks, x, y, z, width, yaw,
               pitch, 0, 0, 3.0);
      }
   }
}
