/*
 * Sets width to stone brick 40 percent of the time and to smooth stone brick otherwise.
 */
package unnamed;

import java.util.Random;

class StrongholdStoneSelector extends Segment {
	StrongholdStoneSelector() {
	}

	@Override
	public void fill(Random random, int x, int y, int z, boolean flag) {
		if (random.nextFloat() < 0.4F)
			width = Block.stonebrick.blockIdConst;
		else
			width = Block.stonebrickSmooth.blockIdConst;

	}
}
