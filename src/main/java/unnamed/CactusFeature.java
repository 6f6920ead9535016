/*
 * Makes ten tries within ±7, ±3, ±7 of the origin. Each air hit stacks 1 to 3 cactus blocks
 * without notifying neighbours, and each level is kept only where canBlockStay accepts it.
 */
package unnamed;

import java.util.Random;

public class CactusFeature extends Feature {
	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		for (int i = 0; i < 10; ++i) {
			int x2 = x + rand.nextInt(8) - rand.nextInt(8);
			int y2 = y + rand.nextInt(4) - rand.nextInt(4);
			int z2 = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.isAirBlock(x2, y2, z2)) {
				// Example: the inner nextInt(3)+1 gives 1 to 3, so the outer call gives 0 to 2 and
				// n gives 1 to 3.
				int n = 1 + rand.nextInt(rand.nextInt(3) + 1);

				for (int j = 0; j < n; ++j) {
					if (Block.cactus.canBlockStay(world, x2, y2 + j, z2)) {
						world.setBlockIdNoNotify(x2, y2 + j, z2, Block.cactus.blockIdConst);
					}
				}
			}
		}

		return true;
	}
}
