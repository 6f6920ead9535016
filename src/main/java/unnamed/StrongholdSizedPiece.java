/*
 * Base for pieces with a fixed size and a random orientation, plus a one-time move that lowers or
 * raises the box to the averaged ground height.
 */
package unnamed;

import java.util.Random;

abstract class StrongholdSizedPiece extends StructureComponent {
	protected final int sizeX;
	protected final int sizeY;
	protected final int sizeZ;
	protected int averageY = -1;

	protected StrongholdSizedPiece(Random random, int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
		super(0);
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;
		this.orientation = random.nextInt(4);
		// Orientations 1 and 3 swap the x and z sizes; e.g. sizeX 5 and sizeZ 7 span 7 blocks in x
		// when the orientation is 1.
		switch (orientation) {
		case 0:
		case 2:
			boundingBox = new BlockBox(x, y, z, x + sizeX - 1, y + sizeY - 1, z + sizeZ - 1);
			break;
		default:
			boundingBox = new BlockBox(x, y, z, x + sizeZ - 1, y + sizeY - 1, z + sizeX - 1);
		}

	}

	/**
	 * Averages ground height, floored at the provider's ground level, over columns inside box and
	 * moves minY to that average plus yOffset; returns false when no column is inside, and true
	 * with no move once averageY is set.
	 */
	protected boolean adjustToTerrain(World world, BlockBox box, int yOffset) {
		if (this.averageY >= 0)
			return true;

		int sum = 0;
		int count = 0;

		for (int z = boundingBox.minZ; z <= boundingBox.maxZ; ++z) {
			for (int x = boundingBox.minX; x <= boundingBox.maxX; ++x) {
				if (box.contains(x, 64, z)) {
					sum += Math.max(world.getTopSolidOrLiquidBlock(x, z), world.provider.getAverageGroundLevel());
					++count;
				}
			}
		}

		if (count == 0)
			return false;
		else {
			this.averageY = sum / count;
			boundingBox.move(0, this.averageY - boundingBox.minY + yOffset, 0);
			return true;
		}
	}
}
