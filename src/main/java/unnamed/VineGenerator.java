/*
 * Climbs from y up to 127, putting a vine in each air block on the first side, tried in order 2 to
 * 5, that the vine block accepts. At a non-air block it jumps to a random column within 3 blocks
 * of the starting x and z. It always returns true.
 */
package unnamed;

import java.util.Random;

public class VineGenerator extends Feature {
    @Override
    public boolean place(World world, Random random, int x, int y, int z) {
        int originX = x;
        int originZ = z;

        while (y < 128) {
            if (world.isAirBlock(x, y, z)) {
                for (int side = 2; side <= 5; ++side) {
                    if (Block.vine.canPlaceBlockOnSide(world, x, y, z, side)) {
                        world.setBlockAndMetadata(x, y, z, Block.vine.blockIdConst, 1 << RotationTables.AXIS_SWAP[FaceOffsets.OPPOSITE[side]]);
                        break;
                    }
                }
            } else {
                x = originX + random.nextInt(4) - random.nextInt(4);
                z = originZ + random.nextInt(4) - random.nextInt(4);
            }
            ++y;
        }

        return true;
    }
}
