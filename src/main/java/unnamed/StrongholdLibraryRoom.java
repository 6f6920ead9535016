/*
 * A 6 by 6 tower piece that settles onto the terrain on its first draw, then builds a hollow brick
 * shaft with bookshelves, a roof and a plank ring. addChildren offers a large component on each of
 * its four sides, and every block write goes through StructurePiece's remapping.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StrongholdLibraryRoom extends StructurePiece {
	private final boolean initialized;
	private int averageY = -1;

	public StrongholdLibraryRoom(GenContext genContext, int componentType, Random random, int x, int z) {
		super(genContext, componentType);
		this.initialized = true;
		// Both switch branches build the same box from y 64 to 78, so orientation does not change
		// the footprint.
		this.orientation = random.nextInt(4);
		switch (orientation) {
		case 0:
		case 2:
			boundingBox = new BlockBox(x, 64, z, x + 6 - 1, 78, z + 6 - 1);
			break;
		default:
			boundingBox = new BlockBox(x, 64, z, x + 6 - 1, 78, z + 6 - 1);
		}
	}

	@Override
	public void addChildren(StructureComponent parent, List list, Random random) {
		// Each call starts one block outside a side, 4 below the top, with direction codes 1, 3, 2
		// and 0 for the minX, maxX, minZ and maxZ sides; parent must be a GenContext for the cast.
		StructurePieces.tryGenerateLargeComponent((GenContext) parent, list, random, boundingBox.minX - 1, boundingBox.maxY - 4, boundingBox.minZ + 1, 1, this.getYBase());
		StructurePieces.tryGenerateLargeComponent((GenContext) parent, list, random, boundingBox.maxX + 1, boundingBox.maxY - 4, boundingBox.minZ + 1, 3, this.getYBase());
		StructurePieces.tryGenerateLargeComponent((GenContext) parent, list, random, boundingBox.minX + 1, boundingBox.maxY - 4, boundingBox.minZ - 1, 2, this.getYBase());
		StructurePieces.tryGenerateLargeComponent((GenContext) parent, list, random, boundingBox.minX + 1, boundingBox.maxY - 4, boundingBox.maxZ + 1, 0, this.getYBase());
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		// The height is fixed only once; if the draw box holds no column of this piece, nothing is
		// drawn and a later call retries.
		if (averageY < 0) {
			averageY = this.findAverageHeight(world, box);
			if (averageY < 0)
				return true;

			// Moves the box so its top sits 3 above the average ground; e.g. average 70 with maxY
			// 78 shifts it by -5.
			boundingBox.move(0, averageY - boundingBox.maxY + 3, 0);
		}

		fillBoxWithEdgesMeta(world, box, 1, 0, 1, 4, 12, 4, Block.stonebrickSmooth.blockIdConst, Block.air.blockIdConst, false);
		// Block id 0 clears a 2 by 2 opening in the middle at y 12.
		placeBlock(world, 0, 0, 2, 12, 2, box);
		placeBlock(world, 0, 0, 3, 12, 2, box);
		placeBlock(world, 0, 0, 2, 12, 3, box);
		placeBlock(world, 0, 0, 3, 12, 3, box);
		// Bookshelves stand two high at the four inner corners at y 13 and 14, under the roof
		// filled at y 15.
		placeBlock(world, Block.bookshelf.blockIdConst, 0, 1, 13, 1, box);
		placeBlock(world, Block.bookshelf.blockIdConst, 0, 1, 14, 1, box);
		placeBlock(world, Block.bookshelf.blockIdConst, 0, 4, 13, 1, box);
		placeBlock(world, Block.bookshelf.blockIdConst, 0, 4, 14, 1, box);
		placeBlock(world, Block.bookshelf.blockIdConst, 0, 1, 13, 4, box);
		placeBlock(world, Block.bookshelf.blockIdConst, 0, 1, 14, 4, box);
		placeBlock(world, Block.bookshelf.blockIdConst, 0, 4, 13, 4, box);
		placeBlock(world, Block.bookshelf.blockIdConst, 0, 4, 14, 4, box);
		fillBoxWithEdgesMeta(world, box, 1, 15, 1, 4, 15, 4, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);

		for (int z = 0; z <= 5; z++) {
			for (int x = 0; x <= 5; x++) {
				// Only the 20 outer-ring cells of the 6 by 6 base get planks at y 11 and the
				// column call from y 12; in a ruined level the planks are drawn as cracked stone
				// brick.
				if (x == 0 || x == 5 || z == 0 || z == 5) {
					placeBlock(world, Block.planks.blockIdConst, 0, x, 11, z, box);
					this.fillColumnUp(world, x, 12, z, box);
				}
			}
		}

		return true;
	}
}
