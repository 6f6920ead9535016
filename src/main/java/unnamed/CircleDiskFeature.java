/*
 * Replaces dirt and gravel with gravel in a disk three layers thick around the origin, but only
 * when the origin's material is DARK_BLUE_LIQUID.
 */
package unnamed;

import java.util.Random;

public class CircleDiskFeature extends Feature {
	private int fillBlock = Block.gravel.blockIdConst;
	private int maxRadius;

	public CircleDiskFeature(int radius) {
		maxRadius = radius;
	}

	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		if (world.getMaterial(x, y, z) != Material.DARK_BLUE_LIQUID) {
			return false;
		} else {
			// Radius falls between 2 and maxRadius-1. maxRadius must be above 2, or nextInt
			// throws.
			int radius = rand.nextInt(maxRadius - 2) + 2;
			int n2 = 1;

			int i;
			for (int x2 = x - radius; x2 <= x + radius; ++x2) {
				for (int z2 = z - radius; z2 <= z + radius; ++z2) {
					i = x2 - x;
					int j = z2 - z;
					// Example with radius 3: offset (2,2) gives 8 ≤ 9 and is filled. Offset (3,1)
					// gives 10 and is skipped.
					if (i * i + j * j <= radius * radius) {
						for (int y2 = y - n2; y2 <= y + n2; ++y2) {
							int id = world.getBlockId(x2, y2, z2);
							if (id == Block.dirt.blockIdConst || id == Block.gravel.blockIdConst) {
								world.setBlockIdNoNotify(x2, y2, z2, fillBlock);
							}
						}
					}
				}
			}

			return true;
		}
	}
}
