/*
 * Builds a 13-by-9 farm plot of farmland strips split by water channels and framed by logs, with
 * crops planted on top. findValidPlacement makes a rotated 13×4×9 box and returns a piece only if
 * that box passes isLargeEnough and overlaps no piece in the list; otherwise it returns null.
 * addComponentParts moves the box onto the averaged terrain height once, then writes every block
 * through the clipping box it is given.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class LargeRoomPiece2 extends StructurePiece {
    /**
     * Starts at -1, meaning no height has been found yet; it stays negative until
     * findAverageHeight returns a non-negative value, so the box is moved only once.
     */
    private int groundLevel;

    public LargeRoomPiece2(GenContext context, int type, Random random, BlockBox boundingBox, int orientation) {
        super(context, type);
        this.groundLevel = -1;
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    public static LargeRoomPiece2 findValidPlacement(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int type) {
        BlockBox box = BlockBox.createRotated(x, y, z, 0, 0, 0, 13, 4, 9, orientation);
        return isLargeEnough(box) && StructurePiece.findPieceAt(pieces, box) == null ? new LargeRoomPiece2(context, type, random, box, orientation) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox box) {
        if(this.groundLevel < 0) {
            this.groundLevel = this.findAverageHeight(world, box);
            // With no height found, the call reports success with nothing placed, and the next
            // call tries again. Example: a box spanning y 64 to 67 with ground at 70 moves by 70 -
            // 67 + 4 - 1 = 6, so local y 0 lands at 70.
            if(this.groundLevel < 0) {
                return true;
            }

            // Shift the piece so it rests on the average ground height
            this.boundingBox.move(0, this.groundLevel - this.boundingBox.maxY + 4 - 1, 0);
        }

        // Block id 0 is written from local y 1 to 4 before anything else, so the crops set at y 1
        // afterwards are not overwritten.
        this.fillBoxWithEdgesMeta(world, box, 0, 1, 0, 12, 4, 8, 0, 0, false);
        // Floor layer at y 0: four two-wide farmland strips at x 1-2, 4-5, 7-8 and 10-11, logs on
        // the border and at x 6, and water at x 3 and 9, each channel lying between a pair of
        // strips.
        this.fillBoxWithEdgesMeta(world, box, 1, 0, 1, 2, 0, 7, Block.farmland.blockIdConst, Block.farmland.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 4, 0, 1, 5, 0, 7, Block.farmland.blockIdConst, Block.farmland.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 7, 0, 1, 8, 0, 7, Block.farmland.blockIdConst, Block.farmland.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 10, 0, 1, 11, 0, 7, Block.farmland.blockIdConst, Block.farmland.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 0, 0, 0, 0, 0, 8, Block.log.blockIdConst, Block.log.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 6, 0, 0, 6, 0, 8, Block.log.blockIdConst, Block.log.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 12, 0, 0, 12, 0, 8, Block.log.blockIdConst, Block.log.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 1, 0, 0, 11, 0, 0, Block.log.blockIdConst, Block.log.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 1, 0, 8, 11, 0, 8, Block.log.blockIdConst, Block.log.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 3, 0, 1, 3, 0, 7, Block.flowingWater.blockIdConst, Block.flowingWater.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, box, 9, 0, 1, 9, 0, 7, Block.flowingWater.blockIdConst, Block.flowingWater.blockIdConst, false);

        // Crops go one block above each farmland column for z 1 to 7, and each gets its own meta
        // from MathHelper.randomRange with bounds 2 and 7.
        for(int z = 1; z <= 7; ++z) {
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 1, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 2, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 4, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 5, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 7, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 8, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 10, 1, z, box);
            this.placeBlock(world, Block.crops.blockIdConst, MathHelper.randomRange(random, 2, 7), 11, 1, z, box);
        }

        // Covers all 13×9 columns, calling fillColumnUp from local y 4 and fillColumnDown with
        // dirt from local y -1, just under the floor.
        for(int z = 0; z < 9; ++z) {
            for(int x = 0; x < 13; ++x) {
                this.fillColumnUp(world, x, 4, z, box);
                this.fillColumnDown(world, Block.dirt.blockIdConst, 0, x, -1, z, box);
            }
        }

        return true;
    }
}
