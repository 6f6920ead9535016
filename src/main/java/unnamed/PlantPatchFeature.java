package unnamed;

import java.util.Random;

public class PlantPatchFeature extends Feature {
	private int blockId;

	public PlantPatchFeature(int block) {
		blockId = block;
	}

	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		boolean b = false;
		int i = 0;

		// Descends through air and leaves to y 0, then makes only 4 tries within ±7, ±3, ±7 of
		// that level. canBlockStay decides each spot.
		while (((i = world.getBlockId(x, y, z)) == 0 || i == Block.leaves.blockIdConst) && y > 0) {
			--y;
		}

		for (int j = 0; j < 4; ++j) {
			int x2 = x + rand.nextInt(8) - rand.nextInt(8);
			int y2 = y + rand.nextInt(4) - rand.nextInt(4);
			int z2 = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.isAirBlock(x2, y2, z2) && Block.blocksList[this.blockId].canBlockStay(world, x2, y2, z2)) {
				world.setBlockIdNoNotify(x2, y2, z2, blockId);
			}
		}

		return true;
	}
}
