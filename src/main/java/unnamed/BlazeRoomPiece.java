/*
 * Builds one room piece. createPiece sizes a rotated box and checks it against the pieces already
 * placed. addComponentParts then lays a brick floor, stepped platforms, fence railings and a
 * single Blaze spawner into the world, clipped to whatever box each call receives. The
 * spawnerPlaced flag is the only state kept between calls, and it stops a second spawner when the
 * piece is drawn again for another region.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BlazeRoomPiece extends ConnectedPiece {
    /**
     * Set once the spawner block is written, so repeated addComponentParts calls with different
     * clip boxes place at most one spawner.
     */
    private boolean spawnerPlaced;

    public BlazeRoomPiece(int componentType, Random random, BlockBox boundingBox, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    /**
     * Returns null when the box has a minY of 10 or less, or when it intersects a piece already in
     * list. ConnectedPiece.pickPiece reads that null as failure and moves on to the next weight
     * entry.
     */
    public static BlazeRoomPiece createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        BlockBox boundingBox = BlockBox.createRotated(x, y, z, -2, 0, 0, 7, 8, 9, orientation);
        if (!BlazeRoomPiece.hasMinSize(boundingBox) || StructurePiece.findPieceAt(list, boundingBox) != null) {
            return null;
        }
        return new BlazeRoomPiece(componentType, random, boundingBox, orientation);
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox boundingBox) {
        // The upper space is filled with block id 0 first, so that the brick layers placed after
        // it are not overwritten.
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 2, 0, 6, 7, 7, 0, 0, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 0, 0, 5, 1, 7, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        // Each of these three layers starts one z further back and one y higher (y 2 from z 1, y 3
        // from z 2, y 4 from z 3), which forms stepped platforms rising toward the back.
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 2, 1, 5, 2, 7, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 3, 2, 5, 3, 7, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 4, 3, 5, 4, 7, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 2, 0, 1, 4, 2, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 5, 2, 0, 5, 4, 2, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 5, 2, 1, 5, 3, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 5, 5, 2, 5, 5, 3, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 5, 3, 0, 5, 8, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 6, 5, 3, 6, 5, 8, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 5, 8, 5, 5, 8, Block.netherBrick.blockIdConst, Block.netherBrick.blockIdConst, false);
        this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, 1, 6, 3, boundingBox);
        this.placeBlock(world, Block.netherBrickFence.blockIdConst, 0, 5, 6, 3, boundingBox);
        this.fillBoxWithEdgesMeta(world, boundingBox, 0, 6, 3, 0, 6, 8, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 6, 6, 3, 6, 6, 8, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 1, 6, 8, 5, 7, 8, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        this.fillBoxWithEdgesMeta(world, boundingBox, 2, 8, 8, 4, 8, 8, Block.netherBrickFence.blockIdConst, Block.netherBrickFence.blockIdConst, false);
        // The flag is set only when the spawner position lies inside this call's box. A call whose
        // box misses the position leaves the flag false, so a later call can still place the
        // spawner.
        if (!this.spawnerPlaced) {
            // Local position (3, 5, 5) is mapped through the piece's orientation into world
            // coordinates; transformX and transformZ take both local x and z, because a rotated
            // axis can depend on either.
            int spawnerY = this.transformY(5);
            int spawnerX = this.transformX(3, 5);
            int spawnerZ = this.transformZ(3, 5);
            if (boundingBox.contains(spawnerX, spawnerY, spawnerZ)) {
                this.spawnerPlaced = true;
                world.setBlock(spawnerX, spawnerY, spawnerZ, Block.mobSpawner.blockIdConst);
                // The null check skips setting the entity id when no spawner entity is found at
                // that position.
                MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity) world.getBlockEntity(spawnerX, spawnerY, spawnerZ);
                if (spawner != null) {
                    spawner.setEntityId("Blaze");
                }
            }
        }
        // Extends brick columns downward from y -1 under x 0-6 and z 0-6, clipped by boundingBox,
        // so the room stands on supports.
        for (int x = 0; x <= 6; ++x) {
            for (int z = 0; z <= 6; ++z) {
                this.fillColumnDown(world, Block.netherBrick.blockIdConst, 0, x, -1, z, boundingBox);
            }
        }
        return true;
    }
}
