/*
 * Drops through air to a sand surface and refuses the site if any cell of the 5×5 footprint has
 * air in both layers below it. It then builds a two-layer sandstone base and a plus of still water
 * in the top layer. Above that come a sandstone rim with slabs at its edge midpoints, four corner
 * pillars three high, and a 3×3 roof at y+4. Later writes overwrite earlier ones, so the steps
 * must keep this order.
 */
package unnamed;

import java.util.Random;

public class DesertWellFeature extends Feature {
	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		// The descent stops at y 2, so the footprint test below never reads under y 0.
		while (world.isAirBlock(x, y, z) && y > 2) {
			--y;
		}

		if (world.getBlockId(x, y, z) != Block.sand.blockIdConst) {
			return false;
		}
		for (int i = -2; i <= 2; ++i) {
			for (int j = -2; j <= 2; ++j) {
				// A column that is air in both layers under the footprint means a hole too deep to
				// sit on.
				if (world.isAirBlock(x + i, y - 1, z + j) && world.isAirBlock(x + i, y - 2, z + j)) {
					return false;
				}
			}
		}

		int l;
		int j1;
		for (l = -1; l <= 0; ++l) {
			for (int k = -2; k <= 2; ++k) {
				for (j1 = -2; j1 <= 2; ++j1) {
					world.setBlockIdNoNotify(x + k, y + l, z + j1, Block.sandstone.blockIdConst);
				}
			}
		}

		// The water plus overwrites the centre and its four neighbours of the sandstone layer just
		// laid, leaving a sandstone ring around it.
		world.setBlockIdNoNotify(x, y, z, Block.stillWater.blockIdConst);
		world.setBlockIdNoNotify(x - 1, y, z, Block.stillWater.blockIdConst);
		world.setBlockIdNoNotify(x + 1, y, z, Block.stillWater.blockIdConst);
		world.setBlockIdNoNotify(x, y, z - 1, Block.stillWater.blockIdConst);
		world.setBlockIdNoNotify(x, y, z + 1, Block.stillWater.blockIdConst);

		for (l = -2; l <= 2; ++l) {
			for (int j = -2; j <= 2; ++j) {
				// Only the border cells of the 5×5 ring at y+1 get sandstone, so the centre stays
				// open above the water.
				if (l == -2 || l == 2 || j == -2 || j == 2) {
					world.setBlockIdNoNotify(x + l, y + 1, z + j, Block.sandstone.blockIdConst);
				}
			}
		}

		// These four slabs replace the rim's edge midpoints set just before, so this step must
		// follow the rim loop.
		world.setBlockAndMetadataNoNotify(x + 2, y + 1, z, Block.stoneSlab.blockIdConst, 1);
		world.setBlockAndMetadataNoNotify(x - 2, y + 1, z, Block.stoneSlab.blockIdConst, 1);
		world.setBlockAndMetadataNoNotify(x, y + 1, z + 2, Block.stoneSlab.blockIdConst, 1);
		world.setBlockAndMetadataNoNotify(x, y + 1, z - 2, Block.stoneSlab.blockIdConst, 1);

		for (l = -1; l <= 1; ++l) {
			for (int k = -1; k <= 1; ++k) {
				// The roof centre is full sandstone and the other eight roof cells are slabs.
				if (l == 0 && k == 0) {
					world.setBlockIdNoNotify(x + l, y + 4, z + k, Block.sandstone.blockIdConst);
				} else {
					world.setBlockAndMetadataNoNotify(x + l, y + 4, z + k, Block.stoneSlab.blockIdConst, 1);
				}
			}
		}

		// Pillars stand on the diagonal neighbours (±1,±1) from y+1 to y+3 and hold up the roof at
		// y+4.
		for (l = 1; l <= 3; ++l) {
			world.setBlockIdNoNotify(x - 1, y + l, z - 1, Block.sandstone.blockIdConst);
			world.setBlockIdNoNotify(x - 1, y + l, z + 1, Block.sandstone.blockIdConst);
			world.setBlockIdNoNotify(x + 1, y + l, z - 1, Block.sandstone.blockIdConst);
			world.setBlockIdNoNotify(x + 1, y + l, z + 1, Block.sandstone.blockIdConst);
		}

		return true;
	}
}
