/*
 * Small plant block that survives on the soil block, or on any opaque block where light is under
 * 13. On random ticks it spreads by a short random walk unless its neighbourhood is already
 * crowded. It can also try to replace itself with a TreeFeature, and restores itself if placement
 * fails.
 */
package unnamed;

import java.util.Random;

public class Mushroom extends BlockBush2 {

    protected Mushroom(int id, int texture) {
        super(id, texture);
        float halfWidth = 0.2F;
        // A halfWidth of 0.2 gives a box from 0.3 to 0.7 across and 0.4 tall.
        this.setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, halfWidth * 2.0F, 0.5F + halfWidth);
        this.setTicking(true);
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random rand) {
        if (rand.nextInt(25) == 0) {
            byte radius = 4;
            // The scan covers 9 by 9 by 3 cells including this block, so the fifth match, counting
            // itself, aborts spreading.
            int remaining = 5;
            // Stop spreading when too many of this block are nearby
            for (int scanX = x - radius; scanX <= x + radius; ++scanX) {
                for (int scanZ = z - radius; scanZ <= z + radius; ++scanZ) {
                    for (int scanY = y - 1; scanY <= y + 1; ++scanY) {
                        if (world.getBlockId(scanX, scanY, scanZ) == this.blockIdConst && --remaining <= 0) {
                            return;
                        }
                    }
                }
            }
            int targetX = x + rand.nextInt(3) - 1;
            // The sum of two draws gives -1, 0 or 1, with 0 twice as likely as either end.
            int targetY = y + rand.nextInt(2) - rand.nextInt(2);
            int targetZ = z + rand.nextInt(3) - 1;
            for (int attempt = 0; attempt < 4; ++attempt) {
                // A valid target becomes the origin for the next draw, while an invalid one leaves
                // the origin in place, so the walk moves at most four steps.
                if (world.isAirBlock(targetX, targetY, targetZ) && this.canBlockStay(world, targetX, targetY, targetZ)) {
                    x = targetX;
                    y = targetY;
                    z = targetZ;
                }
                targetX = x + rand.nextInt(3) - 1;
                targetY = y + rand.nextInt(2) - rand.nextInt(2);
                targetZ = z + rand.nextInt(3) - 1;
            }
            // The target drawn on the last pass was never tested inside the loop, so it is checked
            // here before placing.
            if (world.isAirBlock(targetX, targetY, targetZ) && this.canBlockStay(world, targetX, targetY, targetZ)) {
                world.setBlock(targetX, targetY, targetZ, this.blockIdConst);
            }
        }
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return super.canPlaceBlockAt(world, x, y, z) && this.canBlockStay(world, x, y, z);
    }

    @Override
    protected boolean canSustainOn(int id) {
        return Block.opaqueFlags[id];
    }

    @Override
    public boolean canBlockStay(World world, int x, int y, int z) {
        if (y >= 0 && y < 256) {
            int belowId = world.getBlockId(x, y - 1, z);
            // Soil below is always enough; otherwise light here must be under 13 and canSustainOn
            // must accept the block below.
            return belowId == Block.soilBlock.blockIdConst ? true : world.getLightLevel(x, y, z) < 13 && this.canSustainOn(belowId);
        } else {
            return false;
        }
    }

    public boolean tryGrowTree(World world, int x, int y, int z, Random rand) {
        int meta = world.getBlockMetadata(x, y, z);
        // The block is cleared first and rebuilt with its old metadata when neither mushroom
        // matches or feature.place returns false.
        world.setBlockToAir(x, y, z, 0);
        Feature feature = null;
        if (this.blockIdConst == Block.brownMushroom.blockIdConst) {
            feature = new TreeFeature(0);
        } else if (this.blockIdConst == Block.redMushroom.blockIdConst) {
            feature = new TreeFeature(1);
        }
        if (feature != null && feature.place(world, rand, x, y, z)) {
            return true;
        } else {
            world.placeBlock(x, y, z, this.blockIdConst, meta);
            return false;
        }
    }

}
