/*
 * Makes 64 tries within ±7, ±3, ±7 of the origin and puts tall grass, with notification, on each
 * air cell that sits directly on grass. Always returns true.
 */
package unnamed;

import java.util.Random;

public class SurfacePlantFeature extends Feature {
	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		for (int i = 0; i < 64; ++i) {
			int n = x + rand.nextInt(8) - rand.nextInt(8);
			int n2 = y + rand.nextInt(4) - rand.nextInt(4);
			int n3 = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.isAirBlock(n, n2, n3) && world.getBlockId(n, n2 - 1, n3) == Block.grass.blockIdConst) {
				world.setBlockId(n, n2, n3, Block.tallGrass.blockIdConst);
			}
		}

		return true;
	}
}
