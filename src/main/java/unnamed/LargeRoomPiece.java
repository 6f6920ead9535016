package unnamed;

import java.util.List;
import java.util.Random;

public class LargeRoomPiece extends StructurePiece {

	/**
	 * Loot candidates for the chest: item ids plus the redstone and lapis ore block ids, each
	 * followed by four numbers that ChestLoot reads.
	 */
	private static final ChestLoot[] SPAWN_TABLE = new ChestLoot[]{
			new ChestLoot(Item.diamond.id, 0, 1, 3, 3),
			new ChestLoot(Item.ingotIron.id, 0, 1, 5, 10),
			new ChestLoot(Item.ingotGold.id, 0, 1, 3, 5),
			new ChestLoot(Item.bread.id, 0, 1, 3, 15),
			new ChestLoot(Item.apple.id, 0, 1, 3, 15),
			new ChestLoot(Item.ironPickaxe.id, 0, 1, 1, 5),
			new ChestLoot(Item.ironSword.id, 0, 1, 1, 5),
			new ChestLoot(Item.ironChestplate.id, 0, 1, 1, 5),
			new ChestLoot(Item.ironHelmet.id, 0, 1, 1, 5),
			new ChestLoot(Item.ironLeggings.id, 0, 1, 1, 5),
			new ChestLoot(Item.ironBoots.id, 0, 1, 1, 5),
			new ChestLoot(Block.redstoneOre.blockIdConst, 0, 3, 7, 5),
			new ChestLoot(Block.lapisOre.blockIdConst, 0, 3, 7, 5)
	};
	private int groundY = -1;
	/**
	 * Set when the chest is placed, so repeated addComponentParts calls never place a second one.
	 */
	private boolean chestPlaced;

	public LargeRoomPiece(GenContext level, int genDepth, Random random, BlockBox boundingBox, int orientation) {
		super(level, genDepth);
		this.orientation = orientation;
		this.boundingBox = boundingBox;
	}

	public static LargeRoomPiece createRoom(GenContext level, List pieces, Random random, int posX, int posY, int posZ, int orientation, int genDepth) {
		BlockBox box = BlockBox.createRotated(posX, posY, posZ, 0, 0, 0, 10, 6, 7, orientation);
		return !isLargeEnough(box) || StructurePiece.findPieceAt(pieces, box) != null ? null : new LargeRoomPiece(level, genDepth, random, box, orientation);
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		if(this.groundY < 0) {
			this.groundY = this.findAverageHeight(world, box);
			if(this.groundY < 0) {
				return true;
			}

			// Puts maxY at groundY + 5, the same arithmetic as the other 6-tall rooms. It runs
			// once, because groundY is then non-negative.
			this.boundingBox.move(0, this.groundY - this.boundingBox.maxY + 6 - 1, 0);
		}

		// Clears y 1..4 over the full 10 by 7 footprint to id 0 before anything else, so every
		// later fill and block lands in a cleared volume.
		this.fillBoxWithEdgesMeta(world, box, 0, 1, 0, 9, 4, 6, 0, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 0, 0, 9, 0, 6, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 4, 0, 9, 4, 6, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 5, 0, 9, 5, 6, Block.slab.blockIdConst, Block.slab.blockIdConst, false);
		// The slab layer at y 5 was filled whole; clearing its inner 8 by 5 leaves a one-block
		// slab rim.
		this.fillBoxWithEdgesMeta(world, box, 1, 5, 1, 8, 5, 5, 0, 0, false);
		// The front wall at z 0 gets planks at x 1..2, wall posts at x 0 and x 3, and fences at x
		// 5 and x 9. Cells x 4 and x 6..8 stay open.
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 0, 2, 3, 0, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 1, 0, 0, 4, 0, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 3, 1, 0, 3, 4, 0, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 1, 6, 0, 4, 6, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		this.placeBlock(world, Block.planks.blockIdConst, 0, 3, 3, 1, box);
		this.fillBoxWithEdgesMeta(world, box, 3, 1, 2, 3, 3, 2, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 4, 1, 3, 5, 3, 3, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 1, 1, 0, 3, 5, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 6, 5, 3, 6, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 5, 1, 0, 5, 3, 0, Block.fence.blockIdConst, Block.fence.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 9, 1, 0, 9, 3, 0, Block.fence.blockIdConst, Block.fence.blockIdConst, false);
		// A solid stone block fills x 6..9, z 4..6. The next lines cut the furnaces, the buttons
		// and the cleared row at y 2 into it.
		this.fillBoxWithEdgesMeta(world, box, 6, 1, 4, 9, 4, 6, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.placeBlock(world, Block.furnaceIdle.blockIdConst, 0, 7, 1, 5, box);
		this.placeBlock(world, Block.furnaceIdle.blockIdConst, 0, 8, 1, 5, box);
		this.placeBlock(world, Block.stoneButton.blockIdConst, 0, 9, 2, 5, box);
		this.placeBlock(world, Block.stoneButton.blockIdConst, 0, 9, 2, 4, box);
		this.fillBoxWithEdgesMeta(world, box, 7, 2, 4, 8, 2, 5, 0, 0, false);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 6, 1, 3, box);
		// The bed stands on the stone placed at (6,1,3).
		this.placeBlock(world, Block.bed.blockIdConst, 0, 6, 2, 3, box);
		this.placeBlock(world, Block.bed.blockIdConst, 0, 6, 3, 3, box);
		this.placeBlock(world, Block.cauldron.blockIdConst, 0, 8, 1, 1, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 0, 2, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 0, 2, 4, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 2, 2, 6, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 4, 2, 6, box);
		this.placeBlock(world, Block.fence.blockIdConst, 0, 2, 1, 4, box);
		this.placeBlock(world, Block.fenceGate.blockIdConst, 0, 2, 2, 4, box);
		this.placeBlock(world, Block.planks.blockIdConst, 0, 1, 1, 5, box);
		this.placeBlock(world, Block.doorIron.blockIdConst, this.getMetadataWithOrientation(Block.doorIron.blockIdConst, 3), 2, 1, 5, box);
		this.placeBlock(world, Block.doorIron.blockIdConst, this.getMetadataWithOrientation(Block.doorIron.blockIdConst, 1), 1, 1, 4, box);

		int y;
		if(!this.chestPlaced) {
			// Checks the chest cell (5,1,5) in world coordinates through the transform helpers.
			// The flag is set only when the box holds that cell, so a call whose box misses it
			// leaves the chest for a later call.
			y = this.transformY(1);
			if(box.contains(this.transformX(5, 5), y, this.transformZ(5, 5))) {
				this.chestPlaced = true;
				// 3 + nextInt(6) passes a count from 3 to 8.
				this.placeChestWithLoot(world, box, random, 5, 1, 5, LargeRoomPiece.SPAWN_TABLE, 3 + random.nextInt(6));
			}
		}

		// Tests x 6, 7 and 8 just outside the front at z -1. A door goes in only where that cell
		// reads id 0 and the one below reads nonzero.
		for(int x = 6; x <= 8; ++x) {
			if(this.getBlock(world, x, 0, -1, box) == 0 && this.getBlock(world, x, -1, -1, box) != 0) {
				this.placeBlock(world, Block.doorWood.blockIdConst, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 3), x, 0, -1, box);
			}
		}

		// Visits all 70 columns, with fillColumnUp starting at y 6 and fillColumnDown at y -1.
		for(int z = 0; z < 7; ++z) {
			for(int x = 0; x < 10; ++x) {
				this.fillColumnUp(world, x, 6, z, box);
				this.fillColumnDown(world, Block.stonebrickSmooth.blockIdConst, 0, x, -1, z, box);
			}
		}

		this.placeDoors(world, box, 7, 1, 1, 1);
		return true;
	}

	/**
	 * Ignores its argument and always returns 3. TallHallPiece returns 2.
	 */
	@Override
	protected int getDoorType(int value) {
		return 3;
	}

}
