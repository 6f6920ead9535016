/*
 * Builds one fixed 9 by 9 by 6 house piece. create reserves a rotated box if no placed piece
 * overlaps it. addComponentParts first lifts the box onto the ground height, then lays the floor,
 * a stepped gable roof, a plank frame with stone walls, furniture and a door, all in piece-local
 * coordinates. Last it fills the columns above and below the footprint. groundLevel is kept
 * between calls, so the lift happens only once.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class VillageHouse extends StructurePiece {
	
	/**
	 * -1 means the house has not yet been set on the ground; it is set from findAverageHeight on
	 * the first successful call.
	 */
	private int groundLevel = -1;
	/**
	 * Reports door type 1 for any index.
	 */
	@Override
	protected int getDoorType(int index) { return 1; }
	
	public VillageHouse(GenContext context, int depth, Random random, BlockBox box, int orientation)
	{
		super(context, depth);
		this.orientation = orientation;
		this.boundingBox = box;
	}
	
	/**
	 * Returns null when the rotated box fails isLargeEnough or when findPieceAt finds a piece in
	 * the list that overlaps it.
	 */
	public static VillageHouse create(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth)
	{
		BlockBox box = BlockBox.createRotated(x, y, z, 0, 0, 0, 9, 9, 6, orientation);
		return isLargeEnough(box) && findPieceAt(pieces, box) == null ? new VillageHouse(context, depth, random, box, orientation) : null;
	}
	
	@Override
	public boolean addComponentParts(World world, Random random, BlockBox bounds)
	{
		// the house is moved onto the average ground height once, on first placement
		if(groundLevel < 0)
		{
			groundLevel = findAverageHeight(world, bounds);
			// A negative height means none was found for this region. Returning true keeps the
			// piece in StructureStart's components, so a later call can retry.
			if(groundLevel < 0)
				return true;
			// Sets maxY to groundLevel + 8: a box with minY 40 and maxY 48 and groundLevel 64
			// moves by 64 - 48 + 8 = 24, which puts the floor layer at y 64.
			boundingBox.move(0, (groundLevel - boundingBox.maxY) + 9 - 1, 0);
		}
		// The interior is cleared to id 0 before any walls go in. The floor at y 0 and the ceiling
		// at y 5 follow, then layers y 6 and y 7 narrow to z 1..4 and z 2..3 to form the gable.
		fillBoxWithEdgesMeta(world, bounds, 1, 1, 1, 7, 5, 4, 0, 0, false);
		fillBoxWithEdgesMeta(world, bounds, 0, 0, 0, 8, 0, 5, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 0, 5, 0, 8, 5, 5, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 0, 6, 1, 8, 6, 4, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 0, 7, 2, 8, 7, 3, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		int frontRoofMeta = getMetadataWithOrientation(Block.stairs.blockIdConst, 3);
		int backRoofMeta = getMetadataWithOrientation(Block.stairs.blockIdConst, 2);
		// Stairs run in four layers from y 5 to y 8. Front stairs sit at z -1 to 2 and back stairs
		// at z 6 down to 3, so the lowest layer overhangs one block past each wall. Example: layer
		// 0 puts stairs at y 6 on z 0 and z 5 for each x from 0 to 8.
		for(int layer = -1; layer <= 2; layer++)
		{
			for(int x = 0; x <= 8; x++)
			{
				placeBlock(world, Block.stairs.blockIdConst, frontRoofMeta, x, 6 + layer, layer, bounds);
				placeBlock(world, Block.stairs.blockIdConst, backRoofMeta, x, 6 + layer, 5 - layer, bounds);
			}
		}
		
		// Plank base course at y 1 around the walls; the front run starts at x 2, which leaves x 1
		// for the doorway.
		fillBoxWithEdgesMeta(world, bounds, 0, 1, 0, 0, 1, 5, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 1, 1, 5, 8, 1, 5, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 8, 1, 0, 8, 1, 4, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 2, 1, 0, 7, 1, 0, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		// Corner posts of planks from y 2 to 4 at the four corners.
		fillBoxWithEdgesMeta(world, bounds, 0, 2, 0, 0, 4, 0, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 0, 2, 5, 0, 4, 5, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 8, 2, 5, 8, 4, 5, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 8, 2, 0, 8, 4, 0, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		// Stone brick fills each wall between the posts.
		fillBoxWithEdgesMeta(world, bounds, 0, 2, 1, 0, 4, 4, Block.stonebrick.blockIdConst, Block.stonebrick.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 1, 2, 5, 7, 4, 5, Block.stonebrick.blockIdConst, Block.stonebrick.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 8, 2, 1, 8, 4, 4, Block.stonebrick.blockIdConst, Block.stonebrick.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 1, 2, 0, 7, 4, 0, Block.stonebrick.blockIdConst, Block.stonebrick.blockIdConst, false);
		// These replace single wall blocks on the front, both sides and the back with the torch
		// id. They come after the walls, so the walls do not overwrite them.
		placeBlock(world, Block.torch.blockIdConst, 0, 4, 2, 0, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 5, 2, 0, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 6, 2, 0, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 4, 3, 0, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 5, 3, 0, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 6, 3, 0, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 0, 2, 2, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 0, 2, 3, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 0, 3, 2, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 0, 3, 3, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 8, 2, 2, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 8, 2, 3, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 8, 3, 2, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 8, 3, 3, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 2, 2, 5, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 3, 2, 5, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 5, 2, 5, bounds);
		placeBlock(world, Block.torch.blockIdConst, 0, 6, 2, 5, bounds);
		// Inner strips at y 4 along z 1 and z 4, with fence below the back strip.
		fillBoxWithEdgesMeta(world, bounds, 1, 4, 1, 7, 4, 1, Block.stonebrick.blockIdConst, Block.stonebrick.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 1, 4, 4, 7, 4, 4, Block.stonebrick.blockIdConst, Block.stonebrick.blockIdConst, false);
		fillBoxWithEdgesMeta(world, bounds, 1, 3, 4, 7, 3, 4, Block.fence.blockIdConst, Block.fence.blockIdConst, false);
		placeBlock(world, Block.stonebrick.blockIdConst, 0, 7, 1, 4, bounds);
		// Stair metadata for the furniture again comes from getMetadataWithOrientation with the
		// piece's orientation.
		placeBlock(world, Block.stairs.blockIdConst, getMetadataWithOrientation(Block.stairs.blockIdConst, 0), 7, 1, 3, bounds);
		int seatMeta = getMetadataWithOrientation(Block.stairs.blockIdConst, 3);
		placeBlock(world, Block.stairs.blockIdConst, seatMeta, 6, 1, 4, bounds);
		placeBlock(world, Block.stairs.blockIdConst, seatMeta, 5, 1, 4, bounds);
		placeBlock(world, Block.stairs.blockIdConst, seatMeta, 4, 1, 4, bounds);
		placeBlock(world, Block.stairs.blockIdConst, seatMeta, 3, 1, 4, bounds);
		// Each lower/upper pair stacks at y 1 and y 2 in the same column.
		placeBlock(world, Block.lowerBlock.blockIdConst, 0, 6, 1, 3, bounds);
		placeBlock(world, Block.upperBlock.blockIdConst, 0, 6, 2, 3, bounds);
		placeBlock(world, Block.lowerBlock.blockIdConst, 0, 4, 1, 3, bounds);
		placeBlock(world, Block.upperBlock.blockIdConst, 0, 4, 2, 3, bounds);
		placeBlock(world, Block.craftingTable.blockIdConst, 0, 7, 1, 1, bounds);
		// The doorway at x 1, z 0 is set to id 0 at y 1 and y 2 before the door goes in.
		placeBlock(world, 0, 0, 1, 1, 0, bounds);
		placeBlock(world, 0, 0, 1, 2, 0, bounds);
		placeDoorBlock(world, bounds, random, 1, 1, 0, getMetadataWithOrientation(Block.doorWood.blockIdConst, 1));
		// A ladder goes just outside the door at y 0 only if that spot is empty and the block
		// below it is not.
		if(getBlock(world, 1, 0, -1, bounds) == 0 && getBlock(world, 1, -1, -1, bounds) != 0)
			placeBlock(world, Block.ladder.blockIdConst, getMetadataWithOrientation(Block.ladder.blockIdConst, 3), 1, 0, -1, bounds);
		// Runs over all 54 columns of the 9 by 6 footprint, calling fillColumnUp from y 9 and
		// fillColumnDown with planks from y -1.
		for(int z = 0; z < 6; z++)
		{
			for(int x = 0; x < 9; x++)
			{
				fillColumnUp(world, x, 9, z, bounds);
				fillColumnDown(world, Block.planks.blockIdConst, 0, x, -1, z, bounds);
			}
		}
		
		// placeDoors runs after every block is set. The method always returns true, so postProcess
		// never drops this piece.
		placeDoors(world, bounds, 2, 1, 2, 1);
		return true;
	}
}
