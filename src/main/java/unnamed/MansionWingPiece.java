/*
 * A 7x7 brick room with fence windows, a stepped ramp and an upper floor. tryCreate builds it only
 * where it fits, and addChildren links it onward. Its box and orientation are fixed at
 * construction and drive the rotated coordinates used when drawing.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class MansionWingPiece extends ConnectedPiece {
	public MansionWingPiece(int depth, Random random, BlockBox boundingBox, int orientation) {
		super(depth);
		this.orientation = orientation;
		this.boundingBox = boundingBox;
	}
	
	@Override
	public void addChildren(StructureComponent parent, List pieces, Random random) {
		// The parent must be a MansionPieceList or the cast throws.
		this.placeRightSide((MansionPieceList)parent, pieces, random, 6, 2, false);
	}
	
	public static MansionWingPiece tryCreate(List pieces, Random random, int x, int y, int z, int orientation, int depth) {
		// A 7x11x7 box from a -2 offset, rotated by orientation; null is returned if hasMinSize
		// fails or an existing piece overlaps the box.
		BlockBox box = BlockBox.createRotated(x, y, z, -2, 0, 0, 7, 11, 7, orientation);
		return hasMinSize(box) && StructureComponent.findPieceAt(pieces, box) == null ? new MansionWingPiece(depth, random, box, orientation) : null;
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		// Brick floor at y 0..1 with everything above cleared to y 10. The walls then return up to
		// y 8, except x 2..4 of the z 0 wall.
		this.fillBoxWithEdgesMeta(world, box, 0, 0, 0, 6, 1, 6, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 2, 0, 6, 10, 6, 0, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 2, 0, 1, 8, 0, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 5, 2, 0, 6, 8, 0, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 2, 1, 0, 8, 6, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 6, 2, 1, 6, 8, 6, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 2, 6, 5, 8, 6, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 0, 3, 2, 0, 5, 4, Block.fence.blockIdConst, Block.fence.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 6, 3, 2, 6, 5, 2, Block.fence.blockIdConst, Block.fence.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 6, 3, 4, 6, 5, 4, Block.fence.blockIdConst, Block.fence.blockIdConst, false);
		// Brick columns on z 5 with tops at y 2 to 6, rising from x 5 to x 1 toward the upper
		// floor at y 7.
		this.placeBlock(world, Block.bricks.blockIdConst, 0, 5, 2, 5, box);
		this.fillBoxWithEdgesMeta(world, box, 4, 2, 5, 4, 3, 5, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 3, 2, 5, 3, 4, 5, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 2, 2, 5, 2, 5, 5, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 2, 5, 1, 6, 5, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 7, 1, 5, 7, 4, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 6, 8, 2, 6, 8, 4, 0, 0, false);
		// Above the front gap go bricks at y 6..8 and fences at y 5, leaving a doorway at y 2..4.
		this.fillBoxWithEdgesMeta(world, box, 2, 6, 0, 4, 8, 0, Block.bricks.blockIdConst, Block.bricks.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 2, 5, 0, 4, 5, 0, Block.fence.blockIdConst, Block.fence.blockIdConst, false);
		
		// fillColumnDown with bricks for every column at y -1, under the floor.
		for(int x = 0; x <= 6; ++x) {
			for(int z = 0; z <= 6; ++z) {
				this.fillColumnDown(world, Block.bricks.blockIdConst, 0, x, -1, z, box);
			}
		}
		
		return true;
	}
}
