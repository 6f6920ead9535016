/*
 * Grows a tree 5 to 7 tall after checking that its whole volume is air or leaves and that it sits
 * on grass or dirt. The ground block turns to dirt, four leaf layers cap the top, and logs fill
 * the trunk. Every write goes through the notify choice made at construction.
 */
package unnamed;

import java.util.Random;

public class TreeFeature2 extends Feature {
	public TreeFeature2(boolean notifying) {
		super(notifying);
	}

	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		int n = rand.nextInt(3) + 5;
		boolean b = true;
		// The tree spans y to y+n+1 and must stay between 1 and 256.
		if (y >= 1 && y + n + 1 <= 256) {
			int n2;
			for (int i = y; i <= y + 1 + n; ++i) {
				byte b2 = 1;
				if (i == y) {
					b2 = 0;
				}

				// The clearance radius is 0 at the base, 1 along the trunk and 2 for the top three
				// rows, matching the widest leaf layers.
				if (i >= y + 1 + n - 2) {
					b2 = 2;
				}

				// b is part of both loop conditions, so the scan stops at the first blocking cell.
				for (int j = x - b2; j <= x + b2 && b; ++j) {
					for (n2 = z - b2; n2 <= z + b2 && b; ++n2) {
						if (i >= 0 && i < 256) {
							int n3 = world.getBlockId(j, i, n2);
							if (n3 != 0 && n3 != Block.leaves.blockIdConst) {
								b = false;
							}
						} else {
							b = false;
						}
					}
				}
			}

			if (!b) {
				return false;
			}
			int j = world.getBlockId(x, y - 1, z);
			if ((j == Block.grass.blockIdConst || j == Block.dirt.blockIdConst) && y < 256 - n - 1) {
				setBlock(world, x, y - 1, z, Block.dirt.blockIdConst);

				int i3;
				int x2;
				int z2;
				for (i3 = y - 3 + n; i3 <= y + n; ++i3) {
					n2 = i3 - (y + n);
					// Integer division truncates toward zero: n2 -3 and -2 give radius 2, while -1
					// and 0 give radius 1.
					x2 = 1 - n2 / 2;

					for (z2 = x - x2; z2 <= x + x2; ++z2) {
						int x3 = z2 - x;

						for (int z3 = z - x2; z3 <= z + x2; ++z3) {
							int z4 = z3 - z;
							// Edge cells always get leaves. A corner gets them only on a random 1
							// in 2, and never in the top layer where n2 is 0. Opaque blocks are
							// never replaced.
							if ((Math.abs(x3) != x2 || Math.abs(z4) != x2 || rand.nextInt(2) != 0 && n2 != 0) && !Block.opaqueFlags[world.getBlockId(z2, i3, z3)]) {
								setBlockWithData(world, z2, i3, z3, Block.leaves.blockIdConst, 2);
							}
						}
					}
				}

				// Logs reach y+n-1, one below the top leaf layer, and replace only air or leaves.
				for (i3 = 0; i3 < n; ++i3) {
					x2 = world.getBlockId(x, y + i3, z);
					if (x2 == 0 || x2 == Block.leaves.blockIdConst) {
						setBlockWithData(world, x, y + i3, z, Block.log.blockIdConst, 2);
					}
				}

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
