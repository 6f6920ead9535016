/*
 * Builds a large room spanning local x and z 0-12, with a central staircase, two nether wart beds
 * and a cross of bridges below its floor. It also tries to link two further pieces off its front
 * from the upper room weights. createPiece computes a rotated box and refuses it when it is too
 * low or overlapping. addChildren asks placeFront for children at two heights, and
 * addComponentParts draws the blocks clipped to the box each call receives. Later fills overwrite
 * earlier ones, so the order of the drawing steps decides the final shape.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class LargeRoomPiece4 extends ConnectedPiece {

    public LargeRoomPiece4(int componentType, Random random, BlockBox boundingBox, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    @Override
    public void addChildren(StructureComponent structurePiece, List list, Random random) {
        // Both children sit at offset 5 along the front face, one 3 and one 11 above minY, and
        // both draw from upperRooms. Either may come back null, and is then not added to the list.
        placeFront((MansionPieceList) structurePiece, list, random, 5, 3, true);
        placeFront((MansionPieceList) structurePiece, list, random, 5, 11, true);
    }

    public static LargeRoomPiece4 createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        // createRotated gets -5, -3, 0 and 13, 14, 13 together with the orientation. The result is
        // refused when hasMinSize fails or when findPieceAt finds a piece in list that it collides
        // with.
        BlockBox boundingBox = BlockBox.createRotated(x, y, z, -5, -3, 0, 13, 14, 13, orientation);
        if (!LargeRoomPiece4.hasMinSize(boundingBox) || StructurePiece.findPieceAt(list, boundingBox) != null) {
            return null;
        }
        return new LargeRoomPiece4(componentType, random, boundingBox, orientation);
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox boundingBox) {
        // A brick slab two blocks thick at y 3-4 forms the floor. The next call clears everything
        // above it, up to y 13, with block id 0 before the walls are added.
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 3, 0, 12, 4, 12, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 5, 0, 12, 13, 12, 0, 0, false);
        // Side walls two blocks thick stand at x 0-1 and x 11-12. The walls at z 0-1 and z 11-12
        // leave a three-wide opening at x 5-7 from y 5 to y 8.
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 5, 0, 1, 12, 12, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 11, 5, 0, 12, 12, 12, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 5, 11, 4, 12, 12, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 8, 5, 11, 10, 12, 12, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 5, 9, 11, 7, 12, 12, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 5, 0, 4, 12, 1, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 8, 5, 0, 10, 12, 1, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 5, 9, 0, 7, 12, 1, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        // Ceiling slab at y 11-12 spanning x 2-10 and z 2-10; the staircase clearing later cuts
        // through it.
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 11, 2, 10, 12, 10, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        // i takes the values 1, 3, 5, 7, 9 and 11. Fence windows go in at y 10-11 on all four
        // walls, and the top edge at y 13 gets brick at odd positions and fence at the even
        // position after each. For example, i=3 puts brick at x 3 and fence at x 4.
        for (int i = 1; i <= 11; i += 2) {
            this.fillBoxWithEdgesMeta(world, boundingBox, i, 10, 0, i, 11, 0, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
            this.fillBoxWithEdgesMeta(world, boundingBox, i, 10, 12, i, 11, 12, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
            this.fillBoxWithEdgesMeta(world, boundingBox, 0, 10, i, 0, 11, i, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
            this.fillBoxWithEdgesMeta(world, boundingBox, 12, 10, i, 12, 11, i, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
            this.placeBlock(world, Block.netherBrick.blockIdConst, 0, i, 13, 0, boundingBox);
            this.placeBlock(world, Block.netherBrick.blockIdConst, 0, i, 13, 12, boundingBox);
            this.placeBlock(world, Block.netherBrick.blockIdConst, 0, 0, 13, i, boundingBox);
            this.placeBlock(world, Block.netherBrick.blockIdConst, 0, 12, 13, i, boundingBox);
            this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, i + 1, 13, 0, boundingBox);
            this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, i + 1, 13, 12, boundingBox);
            this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, 0, 13, i + 1, boundingBox);
            this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, 12, 13, i + 1, boundingBox);
        }
        // Fence posts on corners of the top edge at y 13.
        this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, 0, 13, 0, boundingBox);
        this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, 0, 13, 12, boundingBox);
        this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, 0, 13, 0, boundingBox);
        this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, 12, 13, 0, boundingBox);
        // Pairs of fence windows at y 7-8 in both side walls, at z 3, 5, 7 and 9.
        for (int i = 3; i <= 9; i += 2) {
            this.fillBoxWithEdgesMeta(world, boundingBox, 1, 7, i, 1, 8, i, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
            this.fillBoxWithEdgesMeta(world, boundingBox, 11, 7, i, 11, 8, i, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        }
        // Every step in the flight uses this one metadata value, obtained from
        // getMetadataWithOrientation with direction 3.
        int stairMeta = this.getMetadataWithOrientation(Block.netherBrickStairs.blockIdConst, 3);
        // Each i lays a row of steps across x 5-7, one higher and one further back: the step is at
        // y 5+i and z 4+i. For i=2 (z 6) the step is at y 7, brick fills y 5-6 below it and y 8-11
        // above it is cleared. For i=6 (z 10) the step is at y 11, with brick at y 8-10 below it.
        for (int i = 0; i <= 6; ++i) {
            int z = i + 4;
            for (int x = 5; x <= 7; ++x) {
                this.placeBlock(world, Block.netherBrickStairs.blockIdConst, stairMeta, x, 5 + i, z, boundingBox);
            }
            // Under the steps at z 5-8 the support starts at the floor (y 5). At z 9-10 it starts
            // at y 8, which leaves y 5-7 open there.
            if (z >= 5 && z <= 8) {
                this.fillBoxWithEdgesMeta(world, boundingBox, 5, 5, z, 7, i + 4, z, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
            } else if (z >= 9 && z <= 10) {
                this.fillBoxWithEdgesMeta(world, boundingBox, 5, 8, z, 7, i + 4, z, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
            }
            // i=0 gets no cleared space. From i=1 on, a space four blocks high, from y 6+i to y
            // 9+i, is cleared above each step, cutting through the ceiling slab laid earlier.
            if (i >= 1) {
                this.fillBoxWithEdgesMeta(world, boundingBox, 5, 6 + i, z, 7, 9 + i, z, 0, 0, false);
            }
        }
        // A last row of steps at y 12 and z 11 tops the flight inside the back wall, and the
        // clearing at y 13 and z 12 opens the space above it.
        for (int i = 5; i <= 7; ++i) {
            this.placeBlock(world, Block.netherBrickStairs.blockIdConst, stairMeta, i, 12, 11, boundingBox);
        }
        // Fence posts at y 6-7 on either side of the flight at z 7, at x 5 and x 7.
        this.fillBoxWithEdgesMeta(world, boundingBox, 5, 6, 7, 5, 7, 7, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 7, 6, 7, 7, 7, 7, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 5, 13, 12, 7, 13, 12, 0, 0, false);
        // Brick rims at y 5 around the two planting beds: blocks of two by two at x 2-3 and x 9-10
        // at both ends, and single rows at x 2 and x 10 along the sides.
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 5, 2, 3, 5, 3, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 5, 9, 3, 5, 10, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 5, 4, 2, 5, 8, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 9, 5, 2, 10, 5, 3, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 9, 5, 9, 10, 5, 10, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 10, 5, 4, 10, 5, 8, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        // The stairs at x 4 take their metadata from direction 1, and those at x 8 from direction
        // 0.
        int rightStairMeta = this.getMetadataWithOrientation(Block.netherBrickStairs.blockIdConst, 0);
        int leftStairMeta = this.getMetadataWithOrientation(Block.netherBrickStairs.blockIdConst, 1);
        this.placeBlock(world, Block.netherBrickStairs.blockIdConst, leftStairMeta, 4, 5, 2, boundingBox);
        this.placeBlock(world, Block.netherBrickStairs.blockIdConst, leftStairMeta, 4, 5, 3, boundingBox);
        this.placeBlock(world, Block.netherBrickStairs.blockIdConst, leftStairMeta, 4, 5, 9, boundingBox);
        this.placeBlock(world, Block.netherBrickStairs.blockIdConst, leftStairMeta, 4, 5, 10, boundingBox);
        this.placeBlock(world, Block.netherBrickStairs.blockIdConst, rightStairMeta, 8, 5, 2, boundingBox);
        this.placeBlock(world, Block.netherBrickStairs.blockIdConst, rightStairMeta, 8, 5, 3, boundingBox);
        this.placeBlock(world, Block.netherBrickStairs.blockIdConst, rightStairMeta, 8, 5, 9, boundingBox);
        this.placeBlock(world, Block.netherBrickStairs.blockIdConst, rightStairMeta, 8, 5, 10, boundingBox);
        // Soul sand at y 4 replaces the floor under x 3-4 and x 8-9 for z 4-8, and nether wart
        // goes on top of it at y 5.
        this.fillBoxWithEdgesMeta(world, boundingBox, 3, 4, 4, 4, 4, 8, Block.soulSand.blockIdConst, Block.soulSand.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 8, 4, 4, 9, 4, 8, Block.soulSand.blockIdConst, Block.soulSand.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 3, 5, 4, 4, 5, 8, Block.netherWart.blockIdConst, Block.netherWart.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 8, 5, 4, 9, 5, 8, Block.netherWart.blockIdConst, Block.netherWart.blockIdConst, false);
        // Two crossing bridge decks at y 2 run the full 13 blocks, one along z (x 4-8) and one
        // along x (z 4-8). Below them, y 0-1 is bricked only at the four arm ends, so the centre
        // (x 4-8, z 4-8) stays hollow underneath.
        this.fillBoxWithEdgesMeta(world, boundingBox, 4, 2, 0, 8, 2, 12, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 4, 12, 2, 8, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 4, 0, 0, 8, 1, 3, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 4, 0, 9, 8, 1, 12, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 0, 4, 3, 1, 8, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 9, 0, 4, 12, 1, 8, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        // Columns run downward from y -1 under the outer three rows of each arm: x 4-8 at z 0-2
        // and z 10-12, then x 0-2 and x 10-12 at z 4-8. The centre and the rows at z 3 and z 9 get
        // none.
        for (int i = 4; i <= 8; ++i) {
            for (int z = 0; z <= 2; ++z) {
                this.fillColumnDown(world, Block.netherBrick.blockIdConst, 0, i, -1, z, boundingBox);
                this.fillColumnDown(world, Block.netherBrick.blockIdConst, 0, i, -1, 12 - z, boundingBox);
            }
        }
        for (int i = 0; i <= 2; ++i) {
            for (int z = 4; z <= 8; ++z) {
                this.fillColumnDown(world, Block.netherBrick.blockIdConst, 0, i, -1, z, boundingBox);
                this.fillColumnDown(world, Block.netherBrick.blockIdConst, 0, 12 - i, -1, z, boundingBox);
            }
        }
        return true;
    }
}
