/*
 * Groups wooden doors into Village clusters. Callers queue positions. On each tick the scheduler
 * advances its counter, ticks every village, removes empty ones, scans the box around one queued
 * position for doors, and then attaches the doors found to a nearby village or to a new one. New
 * doors wait in pendingUpdates until the end of the tick, which is why findNodeAt searches both
 * that list and the villages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SpreadScheduler {

    private World world;

    /**
     * pendingPositions is a first-in, first-out queue of BlockPos, pendingUpdates holds newly
     * found VillageDoor records, and activeNodes holds the live Village objects.
     */
    private final List pendingPositions = new ArrayList();
    private final List pendingUpdates = new ArrayList();
    private final List activeNodes = new ArrayList();
    /**
     * Passed to Village.tick and stored as each door's lastSeenTick.
     */
    private int tickCount = 0;

    public SpreadScheduler(World world) {
        this.world = world;
    }

    public void enqueue(int x, int y, int z) {
        // limit pending positions
        if (pendingPositions.size() > 64)
            return;

        // Because the size check rejects only above 64, the queue can hold 65 positions; repeated
        // positions are skipped by a linear scan.
        if (!containsPosition(x, y, z))
            pendingPositions.add(new BlockPos(x, y, z));
    }

    public void tick() {
        tickCount++;

        for (Village node : (List<Village>) activeNodes)
            node.tick(tickCount);

        // Empty villages are removed before new doors are flushed, so a village created in this
        // tick survives until the next tick's check.
        removeFinished();
        processNext();
        flushPending();
    }

    private void removeFinished() {
        Iterator iterator = activeNodes.iterator();
        while (iterator.hasNext())
            if (((Village) iterator.next()).isEmpty())
                iterator.remove();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List getActiveNodes() {
        return activeNodes;
    }

    /**
     * Finds the nearest chunk within the given range, extended by the chunk's radius.
     */
    public Village findNearest(int x, int y, int z, int range) {
        Village nearest = null;

        float distance = Float.MAX_VALUE;
        for (Village chunk : (List<Village>) activeNodes) {
            // Only a village closer than the best so far is tested against its own extended range.
            // Example: range 10 with radius 20 accepts a squared distance up to 900.
            float dist = chunk.getBounds().distanceSquared(x, y, z);
            if (dist < distance) {
                int rangeFactored = range + chunk.getRadius();
                if (dist <= rangeFactored * rangeFactored) {
                    nearest = chunk;
                    distance = dist;
                }
            }
        }
        return nearest;
    }

    /**
     * Scan the next pending position if available.
     *
     * Called every tick.
     */
    private void processNext() {
        if (pendingPositions.isEmpty())
            return;

        BlockPos pos = (BlockPos) pendingPositions.remove(0);
        scanArea(pos);
    }

    private void flushPending() {
        for (VillageDoor door : (List<VillageDoor>) pendingUpdates) {
            boolean inNode = false;

            // check if door is near an existing node's bounds to merge
            for (Village node : (List<Village>) activeNodes) {
                // The squared distance is cut to an int, and the door joins the first village
                // within 32 plus its radius, which may not be the nearest one.
                int d = (int) node.getBounds().distanceSquared(door.x, door.y, door.z);
                int r = 32 + node.getRadius(); // margin
                if (d <= r * r) {
                    node.addDoor(door);
                    inNode = true;
                    break;
                }
            }

            // if not in any nodes, create a new node
            if (!inNode) {
                Village chunk = new Village(world);
                chunk.addDoor(door);
                activeNodes.add(chunk);
            }
        }
        pendingUpdates.clear();
    }

    /**
     * Scans the area around the given position for doors, refreshing known ones
     * and queueing new ones.
     */
    private void scanArea(BlockPos pos) {
        int rangeX = 16;
        int rangeY = 4;
        int rangeZ = 16;
        // Upper bounds are exclusive, so each scan covers x from -16 to +15, y from -4 to +3 and z
        // from -16 to +15 around pos, 8192 blocks in all.
        for (int x = pos.x - rangeX; x < pos.x + rangeX; x++) {
            for (int y = pos.y - rangeY; y < pos.y + rangeY; y++) {
                for (int z = pos.z - rangeZ; z < pos.z + rangeZ; z++) {
                    // scan for target block
                    if (isTargetBlock(x, y, z)) {
                        VillageDoor node = findNodeAt(x, y, z);

                        // add the node if unknown, otherwise refresh when it was last seen
                        if (node == null) {
                            addNodeAt(x, y, z);
                        } else {
                            // Both blocks of a two-high door match. The ±1 y tolerance in the
                            // pending check treats them as one door.
                            node.lastSeenTick = tickCount;
                        }
                    }
                }
            }
        }
    }

    private VillageDoor findNodeAt(int x, int y, int z) {
        // check pending updates first
        for (VillageDoor door : (List<VillageDoor>) pendingUpdates) {
            if (door.x == x && door.z == z && Math.abs(door.y - y) <= 1)
                return door;
        }

        // then within active chunks
        for (Village chunk : (List<Village>) activeNodes) {
            VillageDoor node = chunk.getDoorAt(x, y, z);
            if (node != null)
                return node;
        }

        return null;
    }

    private void addNodeAt(int x, int y, int z) {
        // Door types 0 and 2 count solid blocks along X and all other types along Z. The negative
        // side subtracts and the positive side adds, and a balanced count (0) records nothing.
        int type = ((DoorBlock) Block.doorWood).getDoorType(world, x, y, z);

        if (type != 0 && type != 2) {
            int dir = 0;

            // scan 5 blocks in each direction on the Z axis
            for (int i = -5; i < 0; i++)
                if (world.isSolidBlock(x, y, z + i))
                    dir--;
            for (int i = 1; i <= 5; i++)
                if (world.isSolidBlock(x, y, z + i))
                    dir++;

            // The offset points toward the side with fewer solid blocks. Example: 3 solid blocks
            // on the negative side and 1 on the positive side give dir -2, so the offset is +2.
            if (dir != 0)
                pendingUpdates.add(
                        new VillageDoor(x, y, z, 0, dir > 0 ? -2 : 2, tickCount)
                );

        } else {
            int dir = 0;

            // scan 5 blocks in each direction on the X axis
            for (int i = -5; i < 0; i++)
                if (world.isSolidBlock(x + i, y, z))
                    dir--;
            for (int i = 1; i <= 5; i++)
                if (world.isSolidBlock(x + i, y, z))
                    dir++;

            if (dir != 0)
                pendingUpdates.add(
                        new VillageDoor(x, y, z, dir > 0 ? -2 : 2, 0, tickCount)
                );
        }
    }

    /**
     * Linear scan; the queue cap keeps it short.
     */
    private boolean containsPosition(int x, int y, int z) {
        for (BlockPos pos : (List<BlockPos>) pendingPositions) {
            if (pos.x == x && pos.y == y && pos.z == z)
                return true;
        }
        return false;
    }

    private boolean isTargetBlock(int x, int y, int z) {
        return world.getBlockId(x, y, z) == Block.doorWood.blockIdConst;
    }

}
