/*
 * Builds a 5 by 5 by 7 corridor with a door in front and an opening at the back, plus optional
 * side openings each chosen with even odds. addChildren and addComponentParts read the same flags,
 * so each side child gets a matching wall opening.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class TwoDoorRoomPiece extends DoorStructurePiece {
	private final DoorType doorType;
	private final boolean hasLeftRoom;
	private final boolean hasRightRoom;

	public TwoDoorRoomPiece(int componentType, Random random, BlockBox boundingBox, int orientation) {
		super(componentType);
		this.orientation = orientation;
		doorType = randomDoorType(random);
		this.boundingBox = boundingBox;
		// Fixed at construction so both later methods see the same choice; nextInt(2) == 0 gives
		// each side a one in two chance.
		hasLeftRoom = random.nextInt(2) == 0;
		hasRightRoom = random.nextInt(2) == 0;
	}

	@Override
	public void addChildren(StructureComponent piece, List list, Random random) {
		createForwardPiece((ConnectorPiece) piece, list, random, 1, 1);

		if (hasLeftRoom) {
			createLeftPiece((ConnectorPiece) piece, list, random, 1, 2);
		}

		if (hasRightRoom) {
			createRightPiece((ConnectorPiece) piece, list, random, 1, 2);
		}
	}

	public static TwoDoorRoomPiece createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
		// Offsets -1, -1, 0 map the given point to local (1, 1, 0), the door cell.
		BlockBox box = BlockBox.createRotated(
			x, y, z,
			-1, -1, 0,
			5, 5, 7,
			orientation);

		if (isValidBox(box) && StructurePiece.findPieceAt(list, box) == null) {
			return new TwoDoorRoomPiece(componentType, random, box, orientation);
		}

		return null;
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		if (hasLiquidNeighbor(world, box)) {
			return false;
		}

		fillBoxRandom(world, box, 0, 0, 0, 4, 4, 6, true, random, PieceFactory.pieceLimiter);
		placeDoor(world, random, box, doorType, 1, 1, 0);
		placeDoor(world, random, box, DoorType.OPENING, 1, 1, 6);
		// Each corner at y 2 gets a cobweb with chance 0.1.
		placeBlockChance(world, box, random, 0.1F, 1, 2, 1, Block.cobweb.blockIdConst, 0);
		placeBlockChance(world, box, random, 0.1F, 3, 2, 1, Block.cobweb.blockIdConst, 0);
		placeBlockChance(world, box, random, 0.1F, 1, 2, 5, Block.cobweb.blockIdConst, 0);
		placeBlockChance(world, box, random, 0.1F, 3, 2, 5, Block.cobweb.blockIdConst, 0);

		if (hasLeftRoom) {
			// Openings three high at z 2 to 4: x 0 for the left child, x 4 for the right.
			fillBoxWithEdgesMeta(world, box, 0, 1, 2, 0, 3, 4, 0, 0, false);
		}

		if (hasRightRoom) {
			fillBoxWithEdgesMeta(world, box, 4, 1, 2, 4, 3, 4, 0, 0, false);
		}

		return true;
	}
}
