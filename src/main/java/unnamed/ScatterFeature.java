/*
 * Tries ten random spots near a point and sets scatterBlock at each that is air and where that
 * block reports it can be placed.
 */
package unnamed;

import java.util.Random;

public class ScatterFeature extends Feature {

	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		for(int i = 0; i < 10; ++i) {
			// The difference of two nextInt(8) draws gives horizontal offsets -7..7 weighted
			// toward 0; vertical offsets run -3..3.
			int dx = x + rand.nextInt(8) - rand.nextInt(8);
			int dy = y + rand.nextInt(4) - rand.nextInt(4);
			int dz = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.isAirBlock(dx, dy, dz) && Block.scatterBlock.canPlaceBlockAt(world, dx, dy, dz)) {
				world.setBlock(dx, dy, dz, Block.scatterBlock.blockIdConst);
			}
		}

		// Reports true even when nothing was placed.
		return true;
	}
}
