/*
 * Base for structure pieces that build three-by-three doorway frames and spawn neighbouring pieces
 * from their own box. placeDoor draws a frame in local coordinates through the inherited
 * placeBlock, so each block is rotated by orientation and clipped to the given box; randomDoorType
 * picks the frame style. The three create methods turn this piece's orientation and bounding box
 * into a start position and facing for PieceFactory.generatePiece, passing on the shared list,
 * random source and yBase. All of them read boundingBox or orientation, so a subclass must set
 * those first.
 */
package unnamed;

import java.util.List;
import java.util.Random;

abstract class DoorStructurePiece extends StructureComponent {

	protected DoorStructurePiece(int yBase) {
		super(yBase);
	}

	/**
	 * x, y and z are local: the frame spans x..x+2 and y..y+2 in the single plane z, with the
	 * opening at x+1. For WOOD_DOOR and IRON_DOOR, planks form the posts and lintel around a
	 * two-block door whose lower half gets meta 0 and upper half meta 8. Cells outside boundingbox
	 * are skipped by placeBlock, so a doorway crossing the clip edge is drawn piece by piece over
	 * several calls.
	 */
	protected void placeDoor(World world, Random random, BlockBox boundingbox, DoorType type, int x, int y, int z) {
		switch (type) {
			case WOOD_DOOR:
				placeBlock(world, Block.planks.blockIdConst, 0, x, y, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x, y + 1, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x, y + 2, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x + 1, y + 2, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x + 2, y + 2, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x + 2, y + 1, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x + 2, y, z, boundingbox);
				placeBlock(world, Block.doorWood.blockIdConst, 0, x + 1, y, z, boundingbox);
				placeBlock(world, Block.doorWood.blockIdConst, 8, x + 1, y + 1, z, boundingbox);
				break;

			// The two opening cells are set to block 0 before the bars go in, so the doorway stays
			// open even if something was there.
			case GRATES:
				placeBlock(world, 0, 0, x + 1, y, z, boundingbox);
				placeBlock(world, 0, 0, x + 1, y + 1, z, boundingbox);
				placeBlock(world, Block.ironBars.blockIdConst, 0, x, y, z, boundingbox);
				placeBlock(world, Block.ironBars.blockIdConst, 0, x, y + 1, z, boundingbox);
				placeBlock(world, Block.ironBars.blockIdConst, 0, x, y + 2, z, boundingbox);
				placeBlock(world, Block.ironBars.blockIdConst, 0, x + 1, y + 2, z, boundingbox);
				placeBlock(world, Block.ironBars.blockIdConst, 0, x + 2, y + 2, z, boundingbox);
				placeBlock(world, Block.ironBars.blockIdConst, 0, x + 2, y + 1, z, boundingbox);
				placeBlock(world, Block.ironBars.blockIdConst, 0, x + 2, y, z, boundingbox);
				break;

			case IRON_DOOR:
				placeBlock(world, Block.planks.blockIdConst, 0, x, y, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x, y + 1, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x, y + 2, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x + 1, y + 2, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x + 2, y + 2, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x + 2, y + 1, z, boundingbox);
				placeBlock(world, Block.planks.blockIdConst, 0, x + 2, y, z, boundingbox);
				placeBlock(world, Block.doorIron.blockIdConst, 0, x + 1, y, z, boundingbox);
				placeBlock(world, Block.doorIron.blockIdConst, 8, x + 1, y + 1, z, boundingbox);
				// The pistons sit beside the right post, one block on each side of the wall plane
				// (z+1 and z-1), with their facing metadata rotated to match the piece.
				placeBlock(world, Block.piston.blockIdConst, getMetadataWithOrientation(Block.piston.blockIdConst, 4), x + 2, y + 1, z + 1, boundingbox);
				placeBlock(world, Block.piston.blockIdConst, getMetadataWithOrientation(Block.piston.blockIdConst, 3), x + 2, y + 1, z - 1, boundingbox);
				break;

			default:
				// OPENING and any other value clear the whole frame from x..x+2 and y..y+2 with
				// block 0; overwrite is false, so every cell is written.
				fillBoxWithEdgesMeta(world, boundingbox, x, y, z, x + 3 - 1, y + 3 - 1, z, 0, 0, false);
				break;
		}
	}

	/**
	 * nextInt(5) yields 0..4, so OPENING has chance 2 in 5 and each other type 1 in 5; the default
	 * label only gives the switch a return on every path.
	 */
	protected DoorType randomDoorType(Random random) {
		int chance = random.nextInt(5);
		switch(chance) {
			case 0:
			case 1:
			default:
				return DoorType.OPENING;
			case 2:
				return DoorType.WOOD_DOOR;
			case 3:
				return DoorType.GRATES;
			case 4:
				return DoorType.IRON_DOOR;
		}
	}

	/**
	 * The child starts one block past this piece's far side along its facing and keeps the same
	 * orientation. For example, orientation 0 with minX 10, maxZ 30 and xOffset 1 gives x 11, z
	 * 31. Orientation -1 or any unknown value returns null.
	 */
	protected StructureComponent createForwardPiece(ConnectorPiece context, List list, Random random, int xOffset, int heightOffset) {
		switch (orientation) {
			case 0:
				return PieceFactory.generatePiece(context, list, random, boundingBox.minX + xOffset, boundingBox.minY + heightOffset, boundingBox.maxZ + 1, orientation, getYBase());

			case 1:
				return PieceFactory.generatePiece(context, list, random, boundingBox.minX - 1, boundingBox.minY + heightOffset, boundingBox.minZ + xOffset, orientation, getYBase());

			case 2:
				return PieceFactory.generatePiece(context, list, random, boundingBox.minX + xOffset, boundingBox.minY + heightOffset, boundingBox.minZ - 1, orientation, getYBase());

			case 3:
				return PieceFactory.generatePiece(context, list, random, boundingBox.maxX + 1, boundingBox.minY + heightOffset, boundingBox.minZ + xOffset, orientation, getYBase());

			default:
				return null;
		}
	}

	/**
	 * Orientations 0 and 2 start the branch at minX - 1 facing 1; orientations 1 and 3 start it at
	 * minZ - 1 facing 2. widthOffset runs along the side from minX or minZ, and heightOffset runs
	 * up from minY.
	 */
	protected StructureComponent createLeftPiece(ConnectorPiece context, List list, Random random, int heightOffset, int widthOffset) {
		switch (orientation) {
			case 0:
				return PieceFactory.generatePiece(context, list, random, boundingBox.minX - 1, boundingBox.minY + heightOffset, boundingBox.minZ + widthOffset, 1, getYBase());

			case 1:
				return PieceFactory.generatePiece(context, list, random, boundingBox.minX + widthOffset, boundingBox.minY + heightOffset, boundingBox.minZ - 1, 2, getYBase());

			case 2:
				return PieceFactory.generatePiece(context, list, random, boundingBox.minX - 1, boundingBox.minY + heightOffset, boundingBox.minZ + widthOffset, 1, getYBase());

			case 3:
				return PieceFactory.generatePiece(context, list, random, boundingBox.minX + widthOffset, boundingBox.minY + heightOffset, boundingBox.minZ - 1, 2, getYBase());

			default:
				return null;
		}
	}

	/**
	 * Orientations 0 and 2 start the branch at maxX + 1 facing 3, and 1 and 3 at maxZ + 1 facing
	 * 0, with the same offset rules as createLeftPiece.
	 */
	protected StructureComponent createRightPiece(ConnectorPiece context, List list, Random random, int heightOffset, int widthOffset) {
		switch (orientation) {
			case 0:
				return PieceFactory.generatePiece(context, list, random, boundingBox.maxX + 1, boundingBox.minY + heightOffset, boundingBox.minZ + widthOffset, 3, getYBase());

			case 1:
				return PieceFactory.generatePiece(context, list, random, boundingBox.minX + widthOffset, boundingBox.minY + heightOffset, boundingBox.maxZ + 1, 0, getYBase());

			case 2:
				return PieceFactory.generatePiece(context, list, random, boundingBox.maxX + 1, boundingBox.minY + heightOffset, boundingBox.minZ + widthOffset, 3, getYBase());

			case 3:
				return PieceFactory.generatePiece(context, list, random, boundingBox.minX + widthOffset, boundingBox.minY + heightOffset, boundingBox.maxZ + 1, 0, getYBase());

			default:
				return null;
		}
	}

	/**
	 * A null box is rejected, and so is a box whose bottom is at y 10 or lower.
	 */
	protected static boolean isValidBox(BlockBox boundingbox) {
		return boundingbox != null && boundingbox.minY > 10;
	}
}
