/*
 * Needs an air origin with grass directly above it and seeds stone there. It then makes 1500 tries
 * within ±7 horizontally and 0 to 11 blocks below, growing stone into air cells. A cell is filled
 * only if exactly one of its six face neighbours is already stone, so the growth forms thin
 * strands hanging down from the seed.
 */
package unnamed;

import java.util.Random;

public class StoneBlobFeature extends Feature {
	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		if (!world.isAirBlock(x, y, z)) {
			return false;
		} else if (world.getBlockId(x, y + 1, z) != Block.grass.blockIdConst) {
			return false;
		} else {
			world.setBlockId(x, y, z, Block.stone.blockIdConst);

			for (int n = 0; n < 1500; ++n) {
				int n2 = x + rand.nextInt(8) - rand.nextInt(8);
				// The y offset is only subtracted, so growth never rises above the seed.
				int n3 = y - rand.nextInt(12);
				int n4 = z + rand.nextInt(8) - rand.nextInt(8);
				if (world.getBlockId(n2, n3, n4) == 0) {
					int n5 = 0;

					for (int i = 0; i < 6; ++i) {
						int n6 = 0;
						if (i == 0) {
							n6 = world.getBlockId(n2 - 1, n3, n4);
						}

						if (i == 1) {
							n6 = world.getBlockId(n2 + 1, n3, n4);
						}

						if (i == 2) {
							n6 = world.getBlockId(n2, n3 - 1, n4);
						}

						if (i == 3) {
							n6 = world.getBlockId(n2, n3 + 1, n4);
						}

						if (i == 4) {
							n6 = world.getBlockId(n2, n3, n4 - 1);
						}

						if (i == 5) {
							n6 = world.getBlockId(n2, n3, n4 + 1);
						}

						if (n6 == Block.stone.blockIdConst) {
							++n5;
						}
					}

					// Example: an air cell touching stone only above gets stone. One touching
					// stone above and to its side counts 2 and is skipped.
					if (n5 == 1) {
						world.setBlockId(n2, n3, n4, Block.stone.blockIdConst);
					}
				}
			}

			return true;
		}
	}
}
