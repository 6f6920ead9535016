/*
 * Builds a 9 by 5 by 11 room split by a wall at x 4, with an opening on the far wall for the
 * forward child. The x 5 to 7 half is cut into two cells by bars at z 5, each reached through an
 * iron door in the x 4 wall.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class TwoStoryRoomPiece extends DoorStructurePiece {
	protected final DoorType doorType;

	public TwoStoryRoomPiece(int componentType, Random random, BlockBox boundingBox, int orientation) {
		super(componentType);
		this.orientation = orientation;
		doorType = randomDoorType(random);
		this.boundingBox = boundingBox;
	}

	@Override
	public void addChildren(StructureComponent piece, List list, Random random) {
		createForwardPiece((ConnectorPiece) piece, list, random, 1, 1);
	}

	public static TwoStoryRoomPiece createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
		// Offsets -1, -1, 0 map the given point to local (1, 1, 0), where the door is placed.
		BlockBox box = BlockBox.createRotated(
			x, y, z,
			-1, -1, 0,
			9, 5, 11,
			orientation);

		if (isValidBox(box) && StructurePiece.findPieceAt(list, box) == null) {
			return new TwoStoryRoomPiece(componentType, random, box, orientation);
		}

		return null;
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		// Returns false and builds nothing when liquid touches the box.
		if (hasLiquidNeighbor(world, box)) {
			return false;
		}

		fillBoxRandom(world, box, 0, 0, 0, 8, 4, 10, true, random, PieceFactory.pieceLimiter);
		placeDoor(world, random, box, doorType, 1, 1, 0);
		// Cuts the far-wall opening at z 10 over x 1 to 3 for the forward child.
		fillBoxWithEdgesMeta(world, box, 1, 1, 10, 3, 3, 10, 0, 0, false);
		// Along x=4 these leave solid segments at z=1, 3, 7 and 9. The cells between them hold the
		// doors (z=2, 8) and the bars (z 4..6).
		fillBoxRandom(world, box, 4, 1, 1, 4, 3, 1, false, random, PieceFactory.pieceLimiter);
		fillBoxRandom(world, box, 4, 1, 3, 4, 3, 3, false, random, PieceFactory.pieceLimiter);
		fillBoxRandom(world, box, 4, 1, 7, 4, 3, 7, false, random, PieceFactory.pieceLimiter);
		fillBoxRandom(world, box, 4, 1, 9, 4, 3, 9, false, random, PieceFactory.pieceLimiter);
		// Bars fill the x 4 wall over z 4 to 6, and the second fill runs bars across x 5 to 7 at z
		// 5 to separate the two cells.
		fillBoxWithEdgesMeta(world, box, 4, 1, 4, 4, 3, 6, Block.ironBars.blockIdConst, Block.ironBars.blockIdConst, false);
		fillBoxWithEdgesMeta(world, box, 5, 1, 5, 7, 3, 5, Block.ironBars.blockIdConst, Block.ironBars.blockIdConst, false);
		// Bars above each door, at y 3 over z 2 and z 8.
		placeBlock(world, Block.ironBars.blockIdConst, 0, 4, 3, 2, box);
		placeBlock(world, Block.ironBars.blockIdConst, 0, 4, 3, 8, box);

		// Each door has two blocks stacked in y. The upper block's metadata is the orientation
		// value plus 8.
		placeBlock(world, Block.doorIron.blockIdConst, getMetadataWithOrientation(Block.doorIron.blockIdConst, 3), 4, 1, 2, box);
		placeBlock(world, Block.doorIron.blockIdConst, getMetadataWithOrientation(Block.doorIron.blockIdConst, 3) + 8, 4, 2, 2, box);
		placeBlock(world, Block.doorIron.blockIdConst, getMetadataWithOrientation(Block.doorIron.blockIdConst, 3), 4, 1, 8, box);
		placeBlock(world, Block.doorIron.blockIdConst, getMetadataWithOrientation(Block.doorIron.blockIdConst, 3) + 8, 4, 2, 8, box);

		return true;
	}
}
