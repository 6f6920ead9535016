/*
 * Drops through air and leaves to dirt or grass, then puts a single log above it. Around the log
 * go three leaf layers of radius 2, 1 and 0, written through the notify choice made at
 * construction. If the ground found is anything else, nothing is placed, and the method still
 * returns true.
 */
package unnamed;

import java.util.Random;

public class TreeTopFeature extends Feature {
	/**
	 * Used as the metadata for every leaf block written.
	 */
	private int leafBlock;
	/**
	 * Used as the metadata of the single log, whose block is always Block.log.
	 */
	private int trunkBlock;

	public TreeTopFeature(int log, int leaf) {
		trunkBlock = log;
		leafBlock = leaf;
	}

	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		boolean b = false;

		for (int n6 = 0; ((n6 = world.getBlockId(x, y, z)) == 0 || n6 == Block.leaves.blockIdConst) && y > 0; --y) {
		}

		int n7 = world.getBlockId(x, y, z);
		if (n7 == Block.dirt.blockIdConst || n7 == Block.grass.blockIdConst) {
			++y;
			setBlockWithData(world, x, y, z, Block.log.blockIdConst, trunkBlock);

			for (int n10 = y; n10 <= y + 2; ++n10) {
				// Radius shrinks from 2 at the log's level to 0 two layers up, so the top layer is
				// a single cell.
				int n11 = 2 - (n10 - y);

				for (int n12 = x - n11; n12 <= x + n11; ++n12) {
					int n13 = n12 - x;

					for (int n14 = z - n11; n14 <= z + n11; ++n14) {
						int n15 = n14 - z;
						// Corner cells are kept on a random 1 in 2. At radius 0 the only cell
						// counts as a corner, so the top leaf appears half the time.
						if ((Math.abs(n13) != n11 || Math.abs(n15) != n11 || rand.nextInt(2) != 0) && !Block.opaqueFlags[world.getBlockId(n12, n10, n14)]) {
							setBlockWithData(world, n12, n10, n14, Block.leaves.blockIdConst, leafBlock);
						}
					}
				}
			}
		}

		return true;
	}
}
