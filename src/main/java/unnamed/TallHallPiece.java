package unnamed;

import java.util.List;
import java.util.Random;

public class TallHallPiece extends StructurePiece {

	private int groundY = -1;

	public TallHallPiece(GenContext level, int genDepth, Random random, BlockBox boundingBox, int orientation) {
		super(level, genDepth);
		this.orientation = orientation;
		this.boundingBox = boundingBox;
	}

	public static TallHallPiece createHall(GenContext level, List pieces, Random random, int posX, int posY, int posZ, int orientation, int genDepth) {
		BlockBox box = BlockBox.createRotated(posX, posY, posZ, 0, 0, 0, 5, 12, 9, orientation);
		return !isLargeEnough(box) || StructurePiece.findPieceAt(pieces, box) != null ? null : new TallHallPiece(level, genDepth, random, box, orientation);
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		if(this.groundY < 0) {
			this.groundY = this.findAverageHeight(world, box);
			if(this.groundY < 0) {
				return true;
			}

			// 12 is the piece height, so the shift groundY - maxY + 11 puts maxY at groundY + 11.
			// For example, maxY 75 with groundY 70 shifts by 6, so the piece spans y 70..81.
			this.boundingBox.move(0, this.groundY - this.boundingBox.maxY + 12 - 1, 0);
		}

		// Clears the ground floor (x 1..3, y 1..3, z 1..7) and the upper storey (x 1..3, y 5..9, z
		// 1..3). The shell fills that follow overwrite their borders.
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 1, 3, 3, 7, 0, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 5, 1, 3, 9, 3, 0, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 0, 0, 3, 0, 8, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 0, 3, 10, 0, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 1, 1, 0, 10, 3, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 4, 1, 1, 4, 10, 3, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 0, 4, 0, 4, 7, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 4, 0, 4, 4, 4, 7, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 8, 3, 4, 8, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 5, 4, 3, 10, 4, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 5, 5, 3, 5, 7, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		// Floors at y 9 and y 4 span the tower's 5 by 5 part. The ladder loop later replaces their
		// cells at (3,y,3).
		this.fillBoxWithEdgesMeta(world, box, 0, 9, 0, 4, 9, 4, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 4, 0, 4, 4, 4, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		// Four single blocks at y 11, one centred on each side of the tower top.
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 0, 11, 2, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 11, 2, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 2, 11, 0, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 2, 11, 4, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 1, 1, 6, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 1, 1, 7, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 2, 1, 7, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 3, 1, 6, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 3, 1, 7, box);
		// Five doors in the z 5..7 wing use orientation values 3, 3, 3, 1 and 0 through
		// getMetadataWithOrientation, so they turn with the piece.
		this.placeBlock(world, Block.doorWood.blockIdConst, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 3), 1, 1, 5, box);
		this.placeBlock(world, Block.doorWood.blockIdConst, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 3), 2, 1, 6, box);
		this.placeBlock(world, Block.doorWood.blockIdConst, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 3), 3, 1, 5, box);
		this.placeBlock(world, Block.doorWood.blockIdConst, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 1), 1, 2, 7, box);
		this.placeBlock(world, Block.doorWood.blockIdConst, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 0), 3, 2, 7, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 0, 2, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 0, 3, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 4, 2, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 4, 3, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 0, 6, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 0, 7, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 4, 6, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 4, 7, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 2, 6, 0, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 2, 7, 0, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 2, 6, 4, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 2, 7, 4, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 0, 3, 6, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 4, 3, 6, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 2, 3, 8, box);
		// Four levers at y 4, above the door wing.
		this.placeBlock(world, Block.lever.blockIdConst, 0, 2, 4, 7, box);
		this.placeBlock(world, Block.lever.blockIdConst, 0, 1, 4, 6, box);
		this.placeBlock(world, Block.lever.blockIdConst, 0, 3, 4, 6, box);
		this.placeBlock(world, Block.lever.blockIdConst, 0, 2, 4, 5, box);
		int meta = this.getMetadataWithOrientation(Block.ladder.blockIdConst, 4);

		// Nine ladders at (3,1..9,3). They come after the y 4 and y 9 floors, so they replace
		// those cells and form one climb through both storeys.
		for(int y = 1; y <= 9; ++y) {
			this.placeBlock(world, Block.ladder.blockIdConst, meta, 3, y, 3, box);
		}

		// Cuts the doorway into the front wall filled at z 0 for y 1..10. This must come after
		// that fill, and placeDoorBlock then works at (2,1,0).
		this.placeBlock(world, 0, 0, 2, 1, 0, box);
		this.placeBlock(world, 0, 0, 2, 2, 0, box);
		this.placeDoorBlock(world, box, random, 2, 1, 0, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 1));
		// A door goes one step outside at y 0 only when that cell reads id 0 and the cell below
		// reads nonzero.
		if(this.getBlock(world, 2, 0, -1, box) == 0 && this.getBlock(world, 2, -1, -1, box) != 0) {
			this.placeBlock(world, Block.doorWood.blockIdConst, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 3), 2, 0, -1, box);
		}

		// Visits all 45 columns, with fillColumnUp starting at y 12 to match the piece height.
		for(int z = 0; z < 9; ++z) {
			for(int x = 0; x < 5; ++x) {
				this.fillColumnUp(world, x, 12, z, box);
				this.fillColumnDown(world, Block.stonebrickSmooth.blockIdConst, 0, x, -1, z, box);
			}
		}

		this.placeDoors(world, box, 2, 1, 2, 1);
		return true;
	}

	/**
	 * Ignores its argument and always returns 2, where LargeRoomPiece returns 3.
	 */
	@Override
	protected int getDoorType(int value) {
		return 2;
	}

}
