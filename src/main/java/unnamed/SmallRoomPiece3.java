/*
 * Builds a 5 by 11 by 8 stairwell entered at y 7 on the near wall and left at y 1 on the far wall,
 * with a three-wide oak stair descending between them.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmallRoomPiece3 extends DoorStructurePiece {
	private final DoorType doorType;

	public SmallRoomPiece3(int componentType, Random random, BlockBox boundingBox, int orientation) {
		super(componentType);
		this.orientation = orientation;
		doorType = randomDoorType(random);
		this.boundingBox = boundingBox;
	}

	@Override
	public void addChildren(StructureComponent piece, List list, Random random) {
		createForwardPiece((ConnectorPiece) piece, list, random, 1, 1);
	}

	public static SmallRoomPiece3 createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
		// Offsets -1, -7, 0 map the given point to local (1, 7, 0), the upper door.
		BlockBox box = BlockBox.createRotated(
			x, y, z,
			-1, -7, 0,
			5, 11, 8,
			orientation);

		if (isValidBox(box) && StructurePiece.findPieceAt(list, box) == null) {
			return new SmallRoomPiece3(componentType, random, box, orientation);
		}

		return null;
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		if (hasLiquidNeighbor(world, box)) {
			return false;
		}

		fillBoxRandom(world, box, 0, 0, 0, 4, 10, 7, true, random, PieceFactory.pieceLimiter);
		placeDoor(world, random, box, doorType, 1, 7, 0);
		placeDoor(world, random, box, DoorType.OPENING, 1, 1, 7);

		int metadata = getMetadataWithOrientation(Block.oakStairs.blockIdConst, 2);

		// Step i sets stairs at y 6 - i, z 1 + i across x 1 to 3: i = 0 gives y 6, z 1 and i = 5
		// gives y 1, z 6, one block in front of the exit at z 7.
		for (int i = 0; i < 6; i++) {
			placeBlock(world, Block.oakStairs.blockIdConst, metadata, 1, 6 - i, 1 + i, box);
			placeBlock(world, Block.oakStairs.blockIdConst, metadata, 2, 6 - i, 1 + i, box);
			placeBlock(world, Block.oakStairs.blockIdConst, metadata, 3, 6 - i, 1 + i, box);

			// Stone brick fills under each stair except the last, whose support would be at y 0,
			// the floor.
			if (i < 5) {
				placeBlock(world, Block.stonebrick.blockIdConst, 0, 1, 5 - i, 1 + i, box);
				placeBlock(world, Block.stonebrick.blockIdConst, 0, 2, 5 - i, 1 + i, box);
				placeBlock(world, Block.stonebrick.blockIdConst, 0, 3, 5 - i, 1 + i, box);
			}
		}

		return true;
	}
}
