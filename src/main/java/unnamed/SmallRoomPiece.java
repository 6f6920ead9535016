package unnamed;

import java.util.List;
import java.util.Random;

public class SmallRoomPiece extends StructurePiece {

	private int groundY = -1;
	/**
	 * Chooses whether the inner wall layer sits at y 4 or y 5.
	 */
	private final boolean flipped;
	/**
	 * Holds 0, 1 or 2. With 0 the fence and gate are skipped; with 1 or 2 the value is used
	 * directly as the x of both.
	 */
	private final int variant;

	public SmallRoomPiece(GenContext level, int genDepth, Random random, BlockBox boundingBox, int orientation) {
		super(level, genDepth);
		this.orientation = orientation;
		this.boundingBox = boundingBox;
		// Drawn in this order, a boolean and then nextInt(3), so each room advances the caller's
		// random by the same two calls.
		this.flipped = random.nextBoolean();
		this.variant = random.nextInt(3);
	}

	public static SmallRoomPiece createRoom(GenContext level, List pieces, Random random, int posX, int posY, int posZ, int orientation, int genDepth) {
		BlockBox box = BlockBox.createRotated(posX, posY, posZ, 0, 0, 0, 4, 6, 5, orientation);
		return !isLargeEnough(box) || StructurePiece.findPieceAt(pieces, box) != null ? null : new SmallRoomPiece(level, genDepth, random, box, orientation);
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		if(this.groundY < 0) {
			this.groundY = this.findAverageHeight(world, box);
			if(this.groundY < 0) {
				return true;
			}

			// Puts maxY at groundY + 5. For example, maxY 70 with groundY 66 shifts by 1.
			this.boundingBox.move(0, this.groundY - this.boundingBox.maxY + 6 - 1, 0);
		}

		// Clears x 1..3, y 1..5, z 1..4 to id 0 first. The later plank and wall fills rebuild the
		// x 3 and z 4 sides.
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 1, 3, 5, 4, 0, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 0, 0, 3, 0, 4, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		// A 2 by 3 patch of plain stonebrick is set into the smooth stone floor.
		this.fillBoxWithEdgesMeta(world, box, 1, 0, 1, 2, 0, 3, Block.stonebrick.blockIdConst, Block.stonebrick.blockIdConst, false);
		if(this.flipped) {
			this.fillBoxWithEdgesMeta(world, box, 1, 4, 1, 2, 4, 3, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		} else {
			this.fillBoxWithEdgesMeta(world, box, 1, 5, 1, 2, 5, 3, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		}

		this.placeBlock(world, Block.wall.blockIdConst, 0, 1, 4, 0, box);
		this.placeBlock(world, Block.wall.blockIdConst, 0, 2, 4, 0, box);
		this.placeBlock(world, Block.wall.blockIdConst, 0, 1, 4, 4, box);
		this.placeBlock(world, Block.wall.blockIdConst, 0, 2, 4, 4, box);
		this.placeBlock(world, Block.wall.blockIdConst, 0, 0, 4, 1, box);
		this.placeBlock(world, Block.wall.blockIdConst, 0, 0, 4, 2, box);
		this.placeBlock(world, Block.wall.blockIdConst, 0, 0, 4, 3, box);
		this.placeBlock(world, Block.wall.blockIdConst, 0, 3, 4, 1, box);
		this.placeBlock(world, Block.wall.blockIdConst, 0, 3, 4, 2, box);
		this.placeBlock(world, Block.wall.blockIdConst, 0, 3, 4, 3, box);
		this.fillBoxWithEdgesMeta(world, box, 0, 1, 0, 0, 3, 0, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 3, 1, 0, 3, 3, 0, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 1, 4, 0, 3, 4, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 3, 1, 4, 3, 3, 4, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 1, 1, 0, 3, 3, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 3, 1, 1, 3, 3, 3, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 0, 2, 3, 0, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 4, 2, 3, 4, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 0, 2, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 3, 2, 2, box);
		if(this.variant > 0) {
			this.placeBlock(world, Block.fence.blockIdConst, 0, this.variant, 1, 3, box);
			this.placeBlock(world, Block.fenceGate.blockIdConst, 0, this.variant, 2, 3, box);
		}

		// These two id 0 blocks cut the doorway into the plank front filled at z 0. They must come
		// after that fill, or the planks would close it again, and placeDoorBlock then works at
		// the opened cell (1,1,0).
		this.placeBlock(world, 0, 0, 1, 1, 0, box);
		this.placeBlock(world, 0, 0, 1, 2, 0, box);
		this.placeDoorBlock(world, box, random, 1, 1, 0, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 1));
		// A door goes one step outside at y 0 only when that cell reads id 0 and the cell below
		// reads nonzero.
		if(this.getBlock(world, 1, 0, -1, box) == 0 && this.getBlock(world, 1, -1, -1, box) != 0) {
			this.placeBlock(world, Block.doorWood.blockIdConst, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 3), 1, 0, -1, box);
		}

		// Visits all 20 columns, with fillColumnUp starting at y 6.
		for(int z = 0; z < 5; ++z) {
			for(int x = 0; x < 4; ++x) {
				this.fillColumnUp(world, x, 6, z, box);
				this.fillColumnDown(world, Block.stonebrickSmooth.blockIdConst, 0, x, -1, z, box);
			}
		}

		this.placeDoors(world, box, 1, 1, 2, 1);
		return true;
	}

}
