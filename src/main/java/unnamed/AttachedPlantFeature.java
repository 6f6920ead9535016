/*
 * Places the configured block into a cell enclosed by grass, where the cell above is grass and the
 * cell itself is air or grass. Placement happens only if four of the five side and below
 * neighbours are grass and the fifth is air. The new block then gets one randomTick while
 * world.capturingUpdates is raised.
 */
package unnamed;

import java.util.Random;

public class AttachedPlantFeature extends Feature {
	private int blockId;

	public AttachedPlantFeature(int block) {
		blockId = block;
	}

	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		if (world.getBlockId(x, y + 1, z) != Block.grass.blockIdConst) {
			return false;
		} else if (world.getBlockId(x, y, z) == 0 || world.getBlockId(x, y, z) == Block.grass.blockIdConst) {
			int n = 0;
			if (world.getBlockId(x - 1, y, z) == Block.grass.blockIdConst) {
				++n;
			}

			if (world.getBlockId(x + 1, y, z) == Block.grass.blockIdConst) {
				++n;
			}

			if (world.getBlockId(x, y, z - 1) == Block.grass.blockIdConst) {
				++n;
			}

			if (world.getBlockId(x, y, z + 1) == Block.grass.blockIdConst) {
				++n;
			}

			if (world.getBlockId(x, y - 1, z) == Block.grass.blockIdConst) {
				++n;
			}

			int n2 = 0;
			if (world.isAirBlock(x - 1, y, z)) {
				++n2;
			}

			if (world.isAirBlock(x + 1, y, z)) {
				++n2;
			}

			if (world.isAirBlock(x, y, z - 1)) {
				++n2;
			}

			if (world.isAirBlock(x, y, z + 1)) {
				++n2;
			}

			if (world.isAirBlock(x, y - 1, z)) {
				++n2;
			}

			// Example: four grass sides with air below give n 4 and n2 1, so the block is placed.
			// Grass on three sides leaves n at 3, so nothing is placed.
			if (n == 4 && n2 == 1) {
				world.setBlockId(x, y, z, blockId);
				// The flag is raised before the tick and lowered right after, so it is set only
				// for this one call.
				world.capturingUpdates = true;
				Block.blocksList[blockId].randomTick(world, x, y, z, rand);
				world.capturingUpdates = false;
			}

			return true;
		} else {
			return false;
		}
	}
}
