/*
 * Builds a 5 by 6 by 5 stone-and-plank room for a larger generated structure. createRoom sizes and
 * rotates a box and makes a piece only when findPieceAt finds nothing already at that box.
 * addComponentParts then writes the blocks in local coordinates, which the inherited helpers map
 * through orientation, and each call is clipped by its box argument. The first call that finds a
 * ground height lifts or lowers the room onto it. The roof extras are drawn once at construction,
 * so every later call builds the same design.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class CrossRoomPiece extends StructurePiece {

	/**
	 * Stays -1 until findAverageHeight returns a non-negative value. While it is negative, each
	 * addComponentParts call retries the lookup and places nothing.
	 */
	private int groundY = -1;
	private final boolean hasExtras;


	public CrossRoomPiece(GenContext level, int genDepth, Random random, BlockBox boundingBox, int orientation) {
		super(level, genDepth);
		this.orientation = orientation;
		this.boundingBox = boundingBox;
		// Drawn once so that the fence ring and the ladder agree and stay the same across repeated
		// addComponentParts calls. It uses one boolean from the caller's random.
		this.hasExtras = random.nextBoolean();
	}

	public static CrossRoomPiece createRoom(GenContext level, List pieces, Random random, int posX, int posY, int posZ, int orientation, int genDepth) {
		BlockBox box = BlockBox.createRotated(posX, posY, posZ, 0, 0, 0, 5, 6, 5, orientation);
		// Unlike the other room factories here, there is no isLargeEnough test. Only an existing
		// piece at the box makes this return null.
		return StructurePiece.findPieceAt(pieces, box) != null ? null : new CrossRoomPiece(level, genDepth, random, box, orientation);
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		if(this.groundY < 0) {
			this.groundY = this.findAverageHeight(world, box);
			if(this.groundY < 0) {
				return true;
			}

			// Shifts by groundY - maxY + 5, putting maxY at groundY + 5. For example, maxY 69 with
			// groundY 70 gives a shift of 6, so the 6-tall room's floor sits at y 70. This runs
			// only once, because groundY is now non-negative.
			this.boundingBox.move(0, this.groundY - this.boundingBox.maxY + 6 - 1, 0);
		}

		this.fillBoxWithEdgesMeta(world, box, 0, 0, 0, 4, 0, 4, Block.stonebrickSmooth.blockIdConst, Block.stonebrickSmooth.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 4, 0, 4, 4, 4, Block.wall.blockIdConst, Block.wall.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 4, 1, 3, 4, 3, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 0, 1, 0, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 0, 2, 0, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 0, 3, 0, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 1, 0, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 2, 0, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 3, 0, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 0, 1, 4, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 0, 2, 4, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 0, 3, 4, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 1, 4, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 2, 4, box);
		this.placeBlock(world, Block.stonebrickSmooth.blockIdConst, 0, 4, 3, 4, box);
		this.fillBoxWithEdgesMeta(world, box, 0, 1, 1, 0, 3, 3, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 4, 1, 1, 4, 3, 3, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 4, 3, 3, 4, Block.planks.blockIdConst, Block.planks.blockIdConst, false);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 0, 2, 2, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 2, 2, 4, box);
		this.placeBlock(world, Block.torch.blockIdConst, 0, 4, 2, 2, box);
		// The front wall at z 0 gets planks only at x 1 and x 3, plus the lintel at (2,3,0). This
		// leaves (2,1,0) and (2,2,0) open as a two-high doorway.
		this.placeBlock(world, Block.planks.blockIdConst, 0, 1, 1, 0, box);
		this.placeBlock(world, Block.planks.blockIdConst, 0, 1, 2, 0, box);
		this.placeBlock(world, Block.planks.blockIdConst, 0, 1, 3, 0, box);
		this.placeBlock(world, Block.planks.blockIdConst, 0, 2, 3, 0, box);
		this.placeBlock(world, Block.planks.blockIdConst, 0, 3, 3, 0, box);
		this.placeBlock(world, Block.planks.blockIdConst, 0, 3, 2, 0, box);
		this.placeBlock(world, Block.planks.blockIdConst, 0, 3, 1, 0, box);
		// A door goes one step outside the doorway at y 0 only when that cell reads id 0 and the
		// cell below it reads nonzero.
		if(this.getBlock(world, 2, 0, -1, box) == 0 && this.getBlock(world, 2, -1, -1, box) != 0) {
			this.placeBlock(world, Block.doorWood.blockIdConst, this.getMetadataWithOrientation(Block.doorWood.blockIdConst, 3), 2, 0, -1, box);
		}

		// Clears the 3 by 3 by 3 interior to id 0 after the walls are built. The lever and ladder
		// come after this so it cannot erase them, while the torches and front planks lie outside
		// the cleared range.
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 1, 3, 3, 3, 0, 0, false);
		if(this.hasExtras) {
			// Sixteen fences cover every edge cell of the 5 by 5 roof at y 5.
			this.placeBlock(world, Block.fence.blockIdConst, 0, 0, 5, 0, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 1, 5, 0, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 2, 5, 0, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 3, 5, 0, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 4, 5, 0, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 0, 5, 4, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 1, 5, 4, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 2, 5, 4, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 3, 5, 4, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 4, 5, 4, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 4, 5, 1, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 4, 5, 2, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 4, 5, 3, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 0, 5, 1, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 0, 5, 2, box);
			this.placeBlock(world, Block.fence.blockIdConst, 0, 0, 5, 3, box);
		}

		int meta;
		if(this.hasExtras) {
			meta = this.getMetadataWithOrientation(Block.ladder.blockIdConst, 3);
			this.placeBlock(world, Block.ladder.blockIdConst, meta, 3, 1, 3, box);
			this.placeBlock(world, Block.ladder.blockIdConst, meta, 3, 2, 3, box);
			this.placeBlock(world, Block.ladder.blockIdConst, meta, 3, 3, 3, box);
			// The top ladder at y 4 replaces the plank ceiling cell at (3,4,3), opening a way up
			// to the fenced roof.
			this.placeBlock(world, Block.ladder.blockIdConst, meta, 3, 4, 3, box);
		}

		this.placeBlock(world, Block.lever.blockIdConst, 0, 2, 3, 1, box);

		// Covers all 25 columns of the footprint, with fillColumnUp starting at y 6 (the room
		// height) and fillColumnDown starting at y -1 with smooth stone.
		for(int z = 0; z < 5; ++z) {
			for(int x = 0; x < 5; ++x) {
				this.fillColumnUp(world, x, 6, z, box);
				this.fillColumnDown(world, Block.stonebrickSmooth.blockIdConst, 0, x, -1, z, box);
			}
		}

		this.placeDoors(world, box, 1, 1, 2, 1);
		return true;
	}

}
