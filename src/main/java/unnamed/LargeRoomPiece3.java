/*
 * Builds an 11 by 7 by 11 room with a door on the near wall and openings on the far wall and both
 * side walls, then decorates it by one of five variants drawn at construction. createPiece fits
 * the rotated box and rejects invalid or overlapping spots, addChildren asks for a forward, a left
 * and a right neighbour, and addComponentParts draws the blocks. Variant 2 adds a plank gallery
 * with a ladder and a loot chest.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class LargeRoomPiece3 extends DoorStructurePiece {
	/**
	 * Read only by variant 2, whose chest gets 1 + random.nextInt(4), so 1 to 4, as its last
	 * argument.
	 */
	private static final ChestLoot[] lootEntries = new ChestLoot[]{
			new ChestLoot(Item.ingotIron.id, 0, 1, 5, 10),
			new ChestLoot(Item.ingotGold.id, 0, 1, 3, 5),
			new ChestLoot(Item.redstone.id, 0, 4, 9, 5),
			new ChestLoot(Item.coal.id, 0, 3, 8, 10),
			new ChestLoot(Item.bread.id, 0, 1, 3, 15),
			new ChestLoot(Item.apple.id, 0, 1, 3, 15),
			new ChestLoot(Item.ironPickaxe.id, 0, 1, 1, 1)};

	protected final DoorType doorType;
	protected final int variant;

	public LargeRoomPiece3(int componentType, Random random, BlockBox boundingBox, int orientation) {
		super(componentType);
		this.orientation = orientation;
		doorType = randomDoorType(random);
		this.boundingBox = boundingBox;
		// nextInt(5) gives 0 to 4; the switch below decorates only 0, 1 and 2, so 3 and 4 keep the
		// bare room.
		variant = random.nextInt(5);
	}

	@Override
	public void addChildren(StructureComponent piece, List list, Random random) {
		createForwardPiece((ConnectorPiece) piece, list, random, 4, 1);
		createLeftPiece((ConnectorPiece) piece, list, random, 1, 4);
		createRightPiece((ConnectorPiece) piece, list, random, 1, 4);
	}

	public static LargeRoomPiece3 createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
		// Offsets -4, -1, 0 put the given point at local (4, 1, 0), the same cell where
		// addComponentParts places the door, so the entry lines up with the piece that asked for
		// this one.
		BlockBox box = BlockBox.createRotated(
			x, y, z,
			-4, -1, 0,
			11, 7, 11,
			orientation);

		// Returns null when the box fails isValidBox or overlaps a piece already in list, so
		// callers must handle a missing room.
		if (isValidBox(box) && StructurePiece.findPieceAt(list, box) == null) {
			return new LargeRoomPiece3(componentType, random, box, orientation);
		}

		return null;
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		// Returns false before placing anything when hasLiquidNeighbor reports liquid next to the
		// box.
		if (hasLiquidNeighbor(world, box)) {
			return false;
		}

		fillBoxRandom(world, box, 0, 0, 0, 10, 6, 10, true, random, PieceFactory.pieceLimiter);
		placeDoor(world, random, box, doorType, 4, 1, 0);
		// Id 0 is the same id RandomBlockPicker gives interior cells; these three fills cut 3 by 3
		// openings into the far wall (z 10) and the side walls (x 0 and x 10).
		fillBoxWithEdgesMeta(world, box, 4, 1, 10, 6, 3, 10, 0, 0, false);
		fillBoxWithEdgesMeta(world, box, 0, 1, 4, 0, 3, 6, 0, 0, false);
		fillBoxWithEdgesMeta(world, box, 10, 1, 4, 10, 3, 6, 0, 0, false);

		switch (variant) {
			case 0:
				// A three-high stone brick pillar at the center, cobwebs on its four sides at y 3,
				// and a ring of eight smooth stone brick cells round its foot.
				placeBlock(world, Block.stonebrick.blockIdConst, 0, 5, 1, 5, box);
				placeBlock(world, Block.stonebrick.blockIdConst, 0, 5, 2, 5, box);
				placeBlock(world, Block.stonebrick.blockIdConst, 0, 5, 3, 5, box);
				placeBlock(world, Block.cobweb.blockIdConst, 0, 4, 3, 5, box);
				placeBlock(world, Block.cobweb.blockIdConst, 0, 6, 3, 5, box);
				placeBlock(world, Block.cobweb.blockIdConst, 0, 5, 3, 4, box);
				placeBlock(world, Block.cobweb.blockIdConst, 0, 5, 3, 6, box);
				placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 1, 4, box);
				placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 1, 5, box);
				placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 1, 6, box);
				placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 6, 1, 4, box);
				placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 6, 1, 5, box);
				placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 6, 1, 6, box);
				placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 5, 1, 4, box);
				placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 5, 1, 6, box);
				break;
			case 1:
				// Each pass sets one cell on each side of a 5 by 5 square spanning x and z 3 to 7
				// at y 1; the four corners are set twice.
				for (int i = 0; i < 5; i++) {
					placeBlock(world, Block.stonebrick.blockIdConst, 0, 3, 1, 3 + i, box);
					placeBlock(world, Block.stonebrick.blockIdConst, 0, 7, 1, 3 + i, box);
					placeBlock(world, Block.stonebrick.blockIdConst, 0, 3 + i, 1, 3, box);
					placeBlock(world, Block.stonebrick.blockIdConst, 0, 3 + i, 1, 7, box);
				}

				placeBlock(world, Block.stonebrick.blockIdConst, 0, 5, 1, 5, box);
				placeBlock(world, Block.stonebrick.blockIdConst, 0, 5, 2, 5, box);
				placeBlock(world, Block.stonebrick.blockIdConst, 0, 5, 3, 5, box);
				placeBlock(world, Block.chest.blockIdConst, 0, 5, 4, 5, box);
				break;
			case 2:
				// Bookshelves line all four inner walls at y 3 from 1 to 9.
				for (int i = 1; i <= 9; i++) {
					placeBlock(world, Block.bookshelf.blockIdConst, 0, 1, 3, i, box);
					placeBlock(world, Block.bookshelf.blockIdConst, 0, 9, 3, i, box);
				}

				for (int i = 1; i <= 9; i++) {
					placeBlock(world, Block.bookshelf.blockIdConst, 0, i, 3, 1, box);
					placeBlock(world, Block.bookshelf.blockIdConst, 0, i, 3, 9, box);
				}

				placeBlock(world, Block.bookshelf.blockIdConst, 0, 5, 1, 4, box);
				placeBlock(world, Block.bookshelf.blockIdConst, 0, 5, 1, 6, box);
				placeBlock(world, Block.bookshelf.blockIdConst, 0, 5, 3, 4, box);
				placeBlock(world, Block.bookshelf.blockIdConst, 0, 5, 3, 6, box);
				placeBlock(world, Block.bookshelf.blockIdConst, 0, 4, 1, 5, box);
				placeBlock(world, Block.bookshelf.blockIdConst, 0, 6, 1, 5, box);
				placeBlock(world, Block.bookshelf.blockIdConst, 0, 4, 3, 5, box);
				placeBlock(world, Block.bookshelf.blockIdConst, 0, 6, 3, 5, box);

				// Four bookshelf columns at the corners of the center 3 by 3, from y 1 to 3.
				for (int i = 1; i <= 3; i++) {
					placeBlock(world, Block.bookshelf.blockIdConst, 0, 4, i, 4, box);
					placeBlock(world, Block.bookshelf.blockIdConst, 0, 6, i, 4, box);
					placeBlock(world, Block.bookshelf.blockIdConst, 0, 4, i, 6, box);
					placeBlock(world, Block.bookshelf.blockIdConst, 0, 6, i, 6, box);
				}

				placeBlock(world, Block.cobweb.blockIdConst, 0, 5, 3, 5, box);

				// Planks at y 3 make a gallery floor over x 2 to 8 and z 2 to 8. The i <= 3 || i
				// >= 7 test leaves x 4 to 6 bare for z 4 to 6, so the bookshelves and cobweb
				// already set there at y 3 stay.
				for (int i = 2; i <= 8; i++) {
					placeBlock(world, Block.planks.blockIdConst, 0, 2, 3, i, box);
					placeBlock(world, Block.planks.blockIdConst, 0, 3, 3, i, box);

					if (i <= 3 || i >= 7) {
						placeBlock(world, Block.planks.blockIdConst, 0, 4, 3, i, box);
						placeBlock(world, Block.planks.blockIdConst, 0, 5, 3, i, box);
						placeBlock(world, Block.planks.blockIdConst, 0, 6, 3, i, box);
					}

					placeBlock(world, Block.planks.blockIdConst, 0, 7, 3, i, box);
					placeBlock(world, Block.planks.blockIdConst, 0, 8, 3, i, box);
				}

				// The ladder runs up x 9, z 3 to the gallery; its y 3 cell replaces the bookshelf
				// set there by the wall loop, which relies on the ladder being placed later.
				placeBlock(world, Block.ladder.blockIdConst, getMetadataWithOrientation(Block.ladder.blockIdConst, 4), 9, 1, 3, box);
				placeBlock(world, Block.ladder.blockIdConst, getMetadataWithOrientation(Block.ladder.blockIdConst, 4), 9, 2, 3, box);
				placeBlock(world, Block.ladder.blockIdConst, getMetadataWithOrientation(Block.ladder.blockIdConst, 4), 9, 3, 3, box);
				// The chest stands at y 4 on the plank at (3, 3, 8).
				placeChestWithLoot(world, box, random, 3, 4, 8, lootEntries, 1 + random.nextInt(4));
		}

		return true;
	}
}
