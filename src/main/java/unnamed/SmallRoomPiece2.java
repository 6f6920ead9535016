/*
 * Builds a 7-by-9 farm plot with two farmland strips on either side of one water channel, framed
 * by logs, with crops on top. findValidPlacement makes a rotated 7×4×9 box and returns null if it
 * fails isLargeEnough or overlaps a listed piece. addComponentParts moves the box once onto the
 * averaged terrain height, then writes through the clipping box it is given.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmallRoomPiece2 extends StructurePiece {
    /**
     * Stays at -1 until a non-negative average height is found, so the box moves only once.
     */
    private int groundLevel;

    public SmallRoomPiece2(GenContext context, int type, Random random, BlockBox boundingBox, int orientation) {
        super(context, type);
        this.groundLevel = -1;
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    public static SmallRoomPiece2 findValidPlacement(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int type) {
        BlockBox box = BlockBox.createRotated(x, y, z, 0, 0, 0, 7, 4, 9, orientation);
        return isLargeEnough(box) && StructurePiece.findPieceAt(pieces, box) == null ? new SmallRoomPiece2(context, type, random, box, orientation) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox box) {
        if(this.groundLevel < 0) {
            this.groundLevel = this.findAverageHeight(world, box);
            // With no height found, the call returns true with nothing placed, and the next call
            // tries again. Example: a box spanning y 64 to 67 with ground at 66 shifts by 66 - 67
            // + 4 - 1 = 2, putting local y 0 at 66.
            if(this.groundLevel < 0) {
                return true;
            }

            // Shift the piece so it rests on the average ground height
            this.boundingBox.move(0, this.groundLevel - this.boundingBox.maxY + 4 - 1, 0);
        }

        // Block id 0 is written from y 1 to 4 before the floor and crops, so the crops placed
        // later survive.
        this.fillBoxWithEdgesMeta(world, box, 0, 1, 0, 6, 4, 8, 0, 0, false);
        // Floor at y 0: farmland at x 1-2 and 4-5, water at x 3 between them, and logs at x 0, x 6
        // and along z 0 and z 8.
        this.fillBoxWithEdgesMeta(world, box, 1, 0, 1, 2, 0, 7, Block.farmland.blockIdConst, Block.farmland.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 4, 0, 1, 5, 0, 7, Block.farmland.blockIdConst, Block.farmland.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 0, 0, 0, 0, 0, 8, Block.log.blockIdConst, Block.log.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 6, 0, 0, 6, 0, 8, Block.log.blockIdConst, Block.log.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 1, 0, 0, 5, 0, 0, Block.log.blockIdConst, Block.log.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 1, 0, 8, 5, 0, 8, Block.log.blockIdConst, Block.log.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 3, 0, 1, 3, 0, 7, Block.flowingWater.blockIdConst, Block.flowingWater.blockIdConst, false);

        // Crops go above each farmland column for z 1 to 7, each with its own meta from
        // randomRange with bounds 2 and 7.
        for(int z = 1; z <= 7; ++z) {
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 1, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 2, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 4, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 5, 1, z, box);
        }

        // Covers all 7×9 columns, calling fillColumnUp from local y 4 and fillColumnDown with dirt
        // from local y -1.
        for(int z = 0; z < 9; ++z) {
            for(int x = 0; x < 7; ++x) {
                this.fillColumnUp(world, x, 4, z, box);
                this.fillColumnDown(world, Block.dirt.blockIdConst, 0, x, -1, z, box);
            }
        }

        return true;
    }
}
