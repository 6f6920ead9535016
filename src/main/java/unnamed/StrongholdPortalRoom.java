/*
 * A 5 by 5 by 7 room with a random door at its near end, an opening at the far end, a lava strip
 * behind iron bars and one loot chest. createPiece rejects boxes that are invalid or overlap an
 * existing piece. addComponentParts can run once per draw box, so a flag makes sure only one chest
 * is placed.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StrongholdPortalRoom extends DoorStructurePiece {
	private static final ChestLoot[] lootEntries = new ChestLoot[] {
		new ChestLoot(Item.enderPearl.id, 0, 1, 1, 10),
		new ChestLoot(Item.diamond.id, 0, 1, 3, 3),
		new ChestLoot(Item.ingotIron.id, 0, 1, 5, 10),
		new ChestLoot(Item.ingotGold.id, 0, 1, 3, 5),
		new ChestLoot(Item.redstone.id, 0, 4, 9, 5),
		new ChestLoot(Item.bread.id, 0, 1, 3, 15),
		new ChestLoot(Item.apple.id, 0, 1, 3, 15),
		new ChestLoot(Item.ironPickaxe.id, 0, 1, 1, 5),
		new ChestLoot(Item.ironSword.id, 0, 1, 1, 5),
		new ChestLoot(Item.ironChestplate.id, 0, 1, 1, 5),
		new ChestLoot(Item.ironHelmet.id, 0, 1, 1, 5),
		new ChestLoot(Item.ironLeggings.id, 0, 1, 1, 5),
		new ChestLoot(Item.ironBoots.id, 0, 1, 1, 5),
		new ChestLoot(Item.appleGold.id, 0, 1, 1, 1)
	};

	private final DoorType doorType;
	private boolean spawnerPlaced;

	public StrongholdPortalRoom(int componentType, Random random, BlockBox boundingBox, int orientation) {
		super(componentType);
		this.orientation = orientation;
		// The door type is drawn once at construction, so every draw of this piece uses the same
		// door.
		doorType = randomDoorType(random);
		this.boundingBox = boundingBox;
	}

	@Override
	public void addChildren(StructureComponent parent, List list, Random random) {
		// Asks the connector for one piece continuing forward at local offsets 1 and 1.
		createForwardPiece((ConnectorPiece) parent, list, random, 1, 1);
	}

	public static StrongholdPortalRoom createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
		// The box starts one block left of and below the entry point; a null result makes
		// PieceFactory move on to the next entry.
		BlockBox box = BlockBox.createRotated(x, y, z, -1, -1, 0, 5, 5, 7, orientation);
		return isValidBox(box) && StructureComponent.findPieceAt(list, box) == null ? new StrongholdPortalRoom(componentType, random, box, orientation) : null;
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		// Returns false without drawing when liquid is adjacent.
		if (hasLiquidNeighbor(world, box))
			return false;

		// The walls get their random blocks from the picker shared through PieceFactory.
		fillBoxRandom(world, box, 0, 0, 0, 4, 4, 6, true, random, PieceFactory.pieceLimiter);
		placeDoor(world, random, box, doorType, 1, 1, 0);
		placeDoor(world, random, box, DoorType.OPENING, 1, 1, 6);
		// Lava runs along x 3 at y 1 for z 2 to 4, fenced by bars along x 2 and at its two ends.
		fillBoxWithEdgesMeta(world, box, 3, 1, 2, 3, 1, 4, Block.flowingLava.blockIdConst, Block.flowingLava.blockIdConst, false);
		placeBlock(world, Block.ironBars.blockIdConst, 5, 3, 1, 1, box);
		placeBlock(world, Block.ironBars.blockIdConst, 5, 3, 1, 5, box);
		placeBlock(world, Block.ironBars.blockIdConst, 5, 3, 2, 2, box);
		placeBlock(world, Block.ironBars.blockIdConst, 5, 3, 2, 4, box);

		for (int i = 2; i <= 4; ++i)
			placeBlock(world, Block.ironBars.blockIdConst, 5, 2, 1, i, box);

		// The chest is placed only during the draw whose box contains its world position (local 3,
		// 2, 3), and the flag stops later draws from adding another; 2 or 3 is passed as the loot
		// count.
		if (!spawnerPlaced) {
			int y = transformY(2);
			if (box.contains(transformX(3, 3), y, transformZ(3, 3))) {
				spawnerPlaced = true;
				placeChestWithLoot(world, box, random, 3, 2, 3, lootEntries, 2 + random.nextInt(2));
			}
		}

		return true;
	}
}
