/*
 * Grows a branching strand of ore downward from an air cell that has stone directly above it.
 * After seeding the first ore block, place makes 1500 random tries within 7 blocks across and up
 * to 11 below. A try adds ore only to an air cell that touches exactly one existing ore block, so
 * the strand grows one block thick instead of filling a lump.
 */
package unnamed;

import java.util.Random;

public class MineralVeinFeature extends Feature {
	public MineralVeinFeature() {
	}

	@Override
	public boolean place(World world, Random random, int x, int y, int z) {
		if(!world.isAirBlock(x, y, z)) {
			return false;
		} else if(world.getBlockId(x, y + 1, z) != Block.stone.blockIdConst) {
			return false;
		} else {
			world.setBlockId(x, y, z, Block.ore.blockIdConst);

			for(int attempts = 0; attempts < 1500; ++attempts) {
				// Subtracting two draws of 0..7 gives an offset of -7..7, weighted toward the
				// centre; dy only ever goes down.
				int dx = x + random.nextInt(8) - random.nextInt(8);
				int dy = y - random.nextInt(12);
				int dz = z + random.nextInt(8) - random.nextInt(8);
				if(world.getBlockId(dx, dy, dz) == 0) {
					int adjacents = 0;

					for(int dir = 0; dir < 6; ++dir) {
						int neighbor = 0;
						if(dir == 0) {
							neighbor = world.getBlockId(dx - 1, dy, dz);
						}

						if(dir == 1) {
							neighbor = world.getBlockId(dx + 1, dy, dz);
						}

						if(dir == 2) {
							neighbor = world.getBlockId(dx, dy - 1, dz);
						}

						if(dir == 3) {
							neighbor = world.getBlockId(dx, dy + 1, dz);
						}

						if(dir == 4) {
							neighbor = world.getBlockId(dx, dy, dz - 1);
						}

						if(dir == 5) {
							neighbor = world.getBlockId(dx, dy, dz + 1);
						}

						if(neighbor == Block.ore.blockIdConst) {
							++adjacents;
						}
					}

					// Two or more ore neighbours would close a loop or thicken the strand, so such
					// cells are skipped.
					if(adjacents == 1) {
						world.setBlockId(dx, dy, dz, Block.ore.blockIdConst);
					}
				}
			}

			return true;
		}
	}
}
