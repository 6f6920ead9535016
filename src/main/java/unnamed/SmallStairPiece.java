/*
 * Builds a piece spanning local x and z 0-4, with solid side walls at x 0 and x 4, fence windows
 * in them and a brick roof at y 6. It tries to continue with one piece off its front, drawn from
 * the upper room weights. createPiece returns the piece, or null when the box is too low or
 * overlapping. addComponentParts draws the blocks clipped to each call's box.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmallStairPiece extends ConnectedPiece {
    public SmallStairPiece(int componentType, Random random, BlockBox boundingBox, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    @Override
    public void addChildren(StructureComponent structurePiece, List list, Random random) {
        // The child goes at offset 1 along the front face at the base height; a null result leaves
        // the front with nothing attached.
        this.placeFront((MansionPieceList) structurePiece, list, random, 1, 0, true);
    }

    public static SmallStairPiece createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        // Uses the same box arguments as SmallRoomPiece4: -1, 0, 0 and 5, 7, 5 with the
        // orientation.
        BlockBox boundingBox = BlockBox.createRotated(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
        if (!SmallStairPiece.hasMinSize(boundingBox) || StructurePiece.findPieceAt(list, boundingBox) != null) {
            return null;
        }
        return new SmallStairPiece(componentType, random, boundingBox, orientation);
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox boundingBox) {
        int x;
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 0, 0, 4, 1, 4, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        // y 2-5 is cleared first. The walls then follow at x 0 and x 4, while z 0 and z 4 stay
        // open; the fences at y 3-4 at z 1 and z 3 make two windows in each wall.
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 0, 4, 5, 4, 0, 0, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 0, 0, 5, 4, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 4, 2, 0, 4, 5, 4, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 3, 1, 0, 4, 1, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 3, 3, 0, 4, 3, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 4, 3, 1, 4, 4, 1, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 4, 3, 3, 4, 4, 3, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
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
