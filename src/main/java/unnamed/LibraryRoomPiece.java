/*
 * Builds a 5 by 11 by 5 shaft whose entry door sits at y 7 and whose exit opening sits at y 1 on
 * the far wall, joined by a stone brick stair spiralling down the inner walls. One constructor
 * makes the root at y 64 with a random orientation and marks it so addChildren assigns
 * PieceFactory.forcedClass; the other builds placed children with a random door.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class LibraryRoomPiece extends DoorStructurePiece {
	private final boolean setsStructureClass;
	private final DoorType doorType;

	public LibraryRoomPiece(int componentType, Random random, int x, int z) {
		super(componentType);
		setsStructureClass = true;
		orientation = random.nextInt(4);
		doorType = DoorType.OPENING;

		// For every orientation the box spans x to x + 4, y 64 to 74 and z to z + 4.
		switch (orientation) {
			case 0:
			case 2:
				boundingBox = new BlockBox(x, 64, z, x + 5 - 1, 64 + 11 - 1, z + 5 - 1);
				break;
			case 1:
			case 3:
			default:
				boundingBox = new BlockBox(x, 64, z, x + 5 - 1, 64 + 11 - 1, z + 5 - 1);
				break;
		}
	}

	public LibraryRoomPiece(int componentType, Random random, BlockBox boundingBox, int orientation) {
		super(componentType);
		setsStructureClass = false;
		this.orientation = orientation;
		doorType = randomDoorType(random);
		this.boundingBox = boundingBox;
	}

	@Override
	public void addChildren(StructureComponent piece, List list, Random random) {
		if (setsStructureClass) {
			// Assigned before createForwardPiece runs, so anything reading forcedClass during that
			// call sees TwoStoryHouse; only the root constructor sets the flag.
			PieceFactory.forcedClass = TwoStoryHouse.class;
		}

		createForwardPiece((ConnectorPiece) piece, list, random, 1, 1);
	}

	public static LibraryRoomPiece createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
		// Offsets -1, -7, 0 map the given point to local (1, 7, 0), where the entry door is
		// placed.
		BlockBox box = BlockBox.createRotated(
			x, y, z,
			-1, -7, 0,
			5, 11, 5,
			orientation);

		if (isValidBox(box) && StructurePiece.findPieceAt(list, box) == null) {
			return new LibraryRoomPiece(componentType, random, box, orientation);
		}

		return null;
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		if (hasLiquidNeighbor(world, box)) {
			return false;
		}

		fillBoxRandom(world, box, 0, 0, 0, 4, 10, 4, true, random, PieceFactory.pieceLimiter);
		placeDoor(world, random, box, doorType, 1, 7, 0);
		placeDoor(world, random, box, DoorType.OPENING, 1, 1, 4);

		// Each step drops one block in y along the walls, from (2, 6, 1) down to (1, 1, 3) beside
		// the exit, with smooth stone brick mixed in.
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 2, 6, 1, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 1, 5, 1, box);
		placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 1, 6, 1, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 1, 5, 2, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 1, 4, 3, box);
		placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 1, 5, 3, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 2, 4, 3, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 3, 3, 3, box);
		placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 3, 4, 3, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 3, 3, 2, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 3, 2, 1, box);
		placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 3, 3, 1, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 2, 2, 1, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 1, 1, 1, box);
		placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 1, 2, 1, box);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 1, 1, 2, box);
		placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 1, 1, 3, box);

		return true;
	}
}
