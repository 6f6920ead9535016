/*
 * Builds a room spanning local x and z 0-4, with a roof at y 6 and fenced openings, and tries one
 * child on its right side using the upper room weights. createPiece returns the piece, or null
 * when the box is too low or overlaps an existing piece. addComponentParts draws the blocks
 * clipped to each call's box.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmallRoomPiece4 extends ConnectedPiece {
    public SmallRoomPiece4(int componentType, Random random, BlockBox boundingBox, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    @Override
    public void addChildren(StructureComponent structurePiece, List list, Random random) {
        // The child goes at offset 1 along the right face at the base height. placeChild may
        // return null, and then nothing is attached.
        this.placeRightSide((MansionPieceList) structurePiece, list, random, 0, 1, true);
    }

    public static SmallRoomPiece4 createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        // Uses -1, 0, 0 and 5, 7, 5 with the orientation, and rejects boxes with a minY of 10 or
        // less or that overlap a piece in list.
        BlockBox boundingBox = BlockBox.createRotated(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
        if (!SmallRoomPiece4.hasMinSize(boundingBox) || StructurePiece.findPieceAt(list, boundingBox) != null) {
            return null;
        }
        return new SmallRoomPiece4(componentType, random, boundingBox, orientation);
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox boundingBox) {
        int x;
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 0, 0, 4, 1, 4, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        // y 2-5 is cleared before the walls so that the later fills are kept. Walls go up along x
        // 0, along x 4 only at z 0, and along z 4 from x 1 to x 4, which leaves the x 4 and z 0
        // sides mostly open.
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 0, 4, 5, 4, 0, 0, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 0, 0, 5, 4, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 3, 1, 0, 4, 1, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 3, 3, 0, 4, 3, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 4, 2, 0, 4, 5, 0, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 2, 4, 4, 5, 4, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 3, 4, 1, 4, 4, Block.netherBrickFence.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 3, 3, 4, 3, 4, 4, Block.netherBrickFence.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 6, 0, 4, 6, 4, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        // Columns run from y -1 downward under x 0-4 and z 0-4, clipped by boundingBox.
        for (x = 0; x <= 4; ++x) {
            for (int z = 0; z <= 4; ++z) {
                this.fillColumnDown(world, Block.netherBrick.blockIdConst, 0, x, -1, z, boundingBox);
            }
        }
        return true;
    }
}
