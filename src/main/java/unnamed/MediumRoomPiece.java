/*
 * Builds a 7 by 7 room with brick corner pillars and a fenced opening in the middle of each wall,
 * and tries to attach ground-level children on three faces. createPiece returns the rotated piece,
 * or null when the box is too low or overlaps. addChildren calls the front, left and right
 * placement with the ground room weights. addComponentParts draws the blocks clipped to each
 * call's box.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class MediumRoomPiece extends ConnectedPiece {

    public MediumRoomPiece(int componentType, Random random, BlockBox boundingBox, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    @Override
    public void addChildren(StructureComponent structurePiece, List list, Random random) {
        // All three children are offset 2 along their face at the base height, and false selects
        // groundRooms in placeChild. They are tried in this order, so a child placed first can
        // block a later one's box through findPieceAt.
        placeFront((MansionPieceList) structurePiece, list, random, 2, 0, false);
        placeLeftSide((MansionPieceList) structurePiece, list, random, 0, 2, false);
        placeRightSide((MansionPieceList) structurePiece, list, random, 0, 2, false);
    }

    public static MediumRoomPiece createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        // createRotated gets -2, 0, 0 and 7, 9, 7 together with the orientation. A null box, a
        // minY of 10 or less, or a collision with a piece in list makes this return null.
        BlockBox boundingBox = BlockBox.createRotated(x, y, z, -2, 0, 0, 7, 9, 7, orientation);
        if (!hasMinSize(boundingBox) || StructurePiece.findPieceAt(list, boundingBox) != null) {
            return null;
        }
        return new MediumRoomPiece(componentType, random, boundingBox, orientation);
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox boundingBox) {
        // The floor is two layers at y 0-1. Then y 2-7 is cleared with id 0 before the pillars are
        // built, so those later fills are kept.
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 0, 0, 6, 1, 6, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 0, 6, 7, 6, 0, 0, false);
        // Corner pillars rise from y 2 to y 6, two blocks wide along x at z 0 and z 6, and two
        // blocks deep along z at x 0 and x 6. This leaves x 2-4 and z 2-4 open in each wall.
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 0, 1, 6, 0, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 6, 1, 6, 6, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 5, 2, 0, 6, 6, 0, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 5, 2, 6, 6, 6, 6, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 0, 0, 6, 1, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 5, 0, 6, 6, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 6, 2, 0, 6, 6, 1, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 6, 2, 5, 6, 6, 6, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        // In each wall opening, a brick lintel at y 6 sits over a fence row at y 5; y 2-4 below
        // stays open.
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 6, 0, 4, 6, 0, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 5, 0, 4, 5, 0, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 6, 6, 4, 6, 6, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 5, 6, 4, 5, 6, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 6, 2, 0, 6, 4, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 5, 2, 0, 5, 4, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 6, 6, 2, 6, 6, 4, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 6, 5, 2, 6, 5, 4, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        // Columns run from y -1 downward under every x and z from 0 to 6, clipped by boundingBox.
        for (int x = 0; x <= 6; ++x) {
            for (int z = 0; z <= 6; ++z) {
                this.fillColumnDown(world, Block.netherBrick.blockIdConst, 0, x, -1, z, boundingBox);
            }
        }
        return true;
    }
}
