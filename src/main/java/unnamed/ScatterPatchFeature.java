package unnamed;

import java.util.Random;

public class ScatterPatchFeature extends Feature {
	private int blockId;

	public ScatterPatchFeature(int block) {
		blockId = block;
	}

	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		for (int i = 0; i < 64; ++i) {
			int x2 = x + rand.nextInt(8) - rand.nextInt(8);
			int y2 = y + rand.nextInt(4) - rand.nextInt(4);
			int z2 = z + rand.nextInt(8) - rand.nextInt(8);
			// Makes 64 tries within ±7, ±3, ±7. An air cell is filled only where canBlockStay
			// accepts it, and neighbours are not notified.
			if (world.isAirBlock(x2, y2, z2) && Block.blocksList[this.blockId].canBlockStay(world, x2, y2, z2)) {
				world.setBlockIdNoNotify(x2, y2, z2, this.blockId);
			}
		}

		return true;
	}
}
