/*
 * Picks the block for each cell of a random fill, storing the id in width and a second value in
 * height.
 */
package unnamed;

import java.util.Random;

class RandomBlockPicker extends Segment {
	RandomBlockPicker() {
	}

	@Override
	public void fill(Random random, int x, int y, int z, boolean edge) {
		if (edge) {
			width = Block.stonebrick.blockIdConst;
			float nextFloat = random.nextFloat();

			// Edge split: 20% stone brick with 2, 30% with 1, 5% mossy cobblestone with 2, 45%
			// stone brick with 0.
			if (nextFloat < 0.2F) {
				height = 2;
			} else if (nextFloat < 0.5F) {
				height = 1;
			} else if (nextFloat < 0.55F) {
				width = Block.mossyCobblestone.blockIdConst;
				height = 2;
			} else {
				height = 0;
			}
		} else {
			width = 0;
			height = 0;
		}
	}
}
