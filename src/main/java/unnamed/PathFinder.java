/*
 * Runs an A* search over block coordinates for an entity. searchPath turns the entity and
 * destination into grid points. runSearch then repeatedly pops the cheapest point from the
 * BinaryHeap, asks collectNeighbors for up to four horizontal moves, and relinks any neighbour
 * reached more cheaply. getSafePoint and checkBlockCollisions decide whether an entity-sized box
 * fits at a spot, allowing a step up of one block or a drop to the ground. Every PathPoint comes
 * from pointCache, so costs, links and flags stay with one object per coordinate; the heap, cache
 * and neighbour buffer are reused by each call.
 */
package unnamed;

public class PathFinder
{
    private IBlockAccess world;
    private BinaryHeap openSet = new BinaryHeap();
    private IntObjectMap pointCache = new IntObjectMap();
    private PathPoint[] neighborBuffer = new PathPoint[32];
    private boolean canSwim;
    private boolean avoidWater;
    private boolean avoidDoors;
    private boolean canClimb;

    public PathFinder(IBlockAccess world, boolean canSwim, boolean avoidWater, boolean avoidDoors, boolean canClimb)
    {
        this.world = world;
        this.canSwim = canSwim;
        this.avoidWater = avoidWater;
        this.avoidDoors = avoidDoors;
        this.canClimb = canClimb;
    }

    public Path findPathToEntity(Entity entity, Entity target, float maxDistance)
    {
        // Aims at the target's feet: posX, the bottom of its box, and posZ.
        return searchPath(entity, target.posX, target.boundingBox.minY, target.posZ, maxDistance);
    }

    public Path findPathToPos(Entity entity, int destX, int destY, int destZ, float maxDistance)
    {
        // Adding 0.5 aims at the centre of the block.
        return searchPath(entity, destX + 0.5F, destY + 0.5F, destZ + 0.5F, maxDistance);
    }

    private Path searchPath(Entity entity, double destX, double destY, double destZ, float maxDistance)
    {
        // Both must start empty, because points from an earlier search keep their visited flag and
        // links.
        this.openSet.clear();
        this.pointCache.clear();
        boolean prevAvoidDoors = this.avoidDoors;
        // Rounds the bottom of the box to the nearest block: minY 64.4 gives 64, and 64.5 gives
        // 65.
        int startY = MathHelper.floorDouble(entity.boundingBox.minY + 0.5D);

        // A climbing entity in water starts at the first non-water block above it in its column.
        // avoidDoors is switched off for the search and restored afterwards.
        if (this.canClimb && entity.isInWater())
        {
            startY = (int)entity.boundingBox.minY;

            // Move the start up out of the water the entity is in
            for (int i = this.world.getBlockId(MathHelper.floorDouble(entity.posX), startY, MathHelper.floorDouble(entity.posZ)); i == Block.flowingWater.blockIdConst || i == Block.stillWater.blockIdConst; i = this.world.getBlockId(MathHelper.floorDouble(entity.posX), startY, MathHelper.floorDouble(entity.posZ)))
            {
                ++startY;
            }

            prevAvoidDoors = this.avoidDoors;
            this.avoidDoors = false;
        }
        else
        {
            startY = MathHelper.floorDouble(entity.boundingBox.minY + 0.5D);
        }

        PathPoint startPoint = this.getPathPoint(MathHelper.floorDouble(entity.boundingBox.minX), startY, MathHelper.floorDouble(entity.boundingBox.minZ));
        // Subtracting half the width places the box corner so that its centre lands on the target:
        // width 0.6 and destX 10.5 give floor(10.2) = 10.
        PathPoint endPoint = this.getPathPoint(MathHelper.floorDouble(destX - entity.width / 2.0F), MathHelper.floorDouble(destY), MathHelper.floorDouble(destZ - entity.width / 2.0F));
        // Box size in whole blocks: width 0.6 and height 1.8 give 1 x 2 x 1.
        PathPoint entitySize = new PathPoint(MathHelper.floorFloat(entity.width + 1.0F), MathHelper.floorFloat(entity.height + 1.0F), MathHelper.floorFloat(entity.width + 1.0F));
        Path path = this.runSearch(entity, startPoint, endPoint, entitySize, maxDistance);
        this.avoidDoors = prevAvoidDoors;
        return path;
    }

    private Path runSearch(Entity entity, PathPoint start, PathPoint end, PathPoint entitySize, float maxDistance)
    {
        // Costs are squared distances: from (0, 64, 0) to (3, 64, 4) the estimate is 25.
        start.gCost = 0.0F;
        start.hCost = start.distanceSqTo(end);
        start.fCost = start.hCost;
        this.openSet.clear();
        this.openSet.add(start);
        PathPoint closest = start;

        while (!this.openSet.isEmpty())
        {
            PathPoint current = this.openSet.pop();

            if (current.equals(end))
            {
                return this.buildPath(start, end);
            }

            // The strict comparison keeps the earlier point on ties. This point becomes the goal
            // if the end is never reached.
            if (current.distanceSqTo(end) < closest.distanceSqTo(end))
            {
                closest = current;
            }

            // collectNeighbors drops visited points, so they are never reopened.
            current.visited = true;
            int neighborCount = this.collectNeighbors(entity, current, entitySize, end, maxDistance);

            for (int i = 0; i < neighborCount; ++i)
            {
                PathPoint neighbor = this.neighborBuffer[i];
                // A level step adds 1, a step up with one sideways move adds 2, and a three-block
                // drop adds 1 + 9 = 10.
                float distCost = current.gCost + current.distanceSqTo(neighbor);

                // A point never added has heapIndex -1. A point already open is relinked only when
                // the new cost is lower.
                if (!neighbor.isInHeap() || distCost < neighbor.gCost)
                {
                    neighbor.previous = current;
                    neighbor.gCost = distCost;
                    neighbor.hCost = neighbor.distanceSqTo(end);

                    if (neighbor.isInHeap())
                    {
                        this.openSet.changeDistance(neighbor, neighbor.gCost + neighbor.hCost);
                    }
                    else
                    {
                        neighbor.fCost = neighbor.gCost + neighbor.hCost;
                        this.openSet.add(neighbor);
                    }
                }
            }
        }

        // If no point got closer than the start, there is no path.
        if (closest == start)
        {
            return null;
        }
        else
        {
            return this.buildPath(start, closest);
        }
    }

    private int collectNeighbors(Entity entity, PathPoint current, PathPoint entitySize, PathPoint end, float maxDistance)
    {
        int neighborCount = 0;
        int stepUp = 0;

        // Stepping up is allowed only when the space above the current point returns 1; a result
        // of 2 does not count.
        if (this.checkBlockCollisions(entity, current.x, current.y + 1, current.z, entitySize) == 1)
        {
            stepUp = 1;
        }

        PathPoint north = this.getSafePoint(entity, current.x, current.y, current.z + 1, entitySize, stepUp);
        PathPoint west = this.getSafePoint(entity, current.x - 1, current.y, current.z, entitySize, stepUp);
        PathPoint east = this.getSafePoint(entity, current.x + 1, current.y, current.z, entitySize, stepUp);
        PathPoint south = this.getSafePoint(entity, current.x, current.y, current.z - 1, entitySize, stepUp);

        // The limit uses straight-line distance to the end, unlike the squared costs, so
        // maxDistance is measured in blocks.
        if (north != null && !north.visited && north.distanceTo(end) < maxDistance)
        {
            this.neighborBuffer[neighborCount++] = north;
        }

        if (west != null && !west.visited && west.distanceTo(end) < maxDistance)
        {
            this.neighborBuffer[neighborCount++] = west;
        }

        if (east != null && !east.visited && east.distanceTo(end) < maxDistance)
        {
            this.neighborBuffer[neighborCount++] = east;
        }

        if (south != null && !south.visited && south.distanceTo(end) < maxDistance)
        {
            this.neighborBuffer[neighborCount++] = south;
        }

        return neighborCount;
    }

    private PathPoint getSafePoint(Entity entity, int x, int y, int z, PathPoint entitySize, int v)
    {
        PathPoint point = null;
        int collision = this.checkBlockCollisions(entity, x, y, z, entitySize);

        // A fit containing water or a trapdoor returns at this height without a drop check.
        if (collision == 2)
        {
            return this.getPathPoint(x, y, z);
        }
        else
        {
            if (collision == 1)
            {
                point = this.getPathPoint(x, y, z);
            }

            // Stepping up is skipped when the blocking code was a fence (-3) or a trapdoor (-4); v
            // is the height added to y.
            if (point == null && v > 0 && collision != -3 && collision != -4 && this.checkBlockCollisions(entity, x, y + v, z, entitySize) == 1)
            {
                point = this.getPathPoint(x, y + v, z);
                y += v;
            }

            if (point != null)
            {
                int fallDistance = 0;
                int below = 0;

                // Drop down to the ground, giving up on falls of four blocks or more
                while (y > 0)
                {
                    below = this.checkBlockCollisions(entity, x, y - 1, z, entitySize);

                    // With avoidDoors set, water below (-1) rejects the spot.
                    if (this.avoidDoors && below == -1)
                    {
                        return null;
                    }

                    if (below != 1)
                    {
                        break;
                    }

                    // Example: from y 70, with 69, 68 and 67 free and 66 blocked, the loop ends at
                    // 67 after a fall of 3. One more free block would return null.
                    if (++fallDistance >= 4)
                    {
                        return null;
                    }

                    --y;

                    // When the drop reaches 0, point stays at y 1.
                    if (y > 0)
                    {
                        point = this.getPathPoint(x, y, z);
                    }
                }

                // Landing on lava (-2) rejects the spot.
                if (below == -2)
                {
                    return null;
                }
            }

            return point;
        }
    }

    private final PathPoint getPathPoint(int x, int y, int z)
    {
        // Points are keyed by makeHash; when a key is found, the cached object is reused.
        int hash = PathPoint.makeHash(x, y, z);
        PathPoint point = (PathPoint)this.pointCache.get(hash);

        if (point == null)
        {
            point = new PathPoint(x, y, z);
            this.pointCache.put(hash, point);
        }

        return point;
    }

    /**
     * Returns 1 if the entity fits at the given position, 2 if it fits but special blocks are
     * in the way, and 0 or a negative code if the position is blocked.
     */
    private int checkBlockCollisions(Entity entity, int x, int y, int z, PathPoint entitySize)
    {
        boolean hasSpecialBlock = false;

        // Scans x to x + size.x - 1, and likewise for y and z, so a 1 x 2 x 1 box checks the block
        // and the one above it. The first blocking block found decides the code.
        for (int bx = x; bx < x + entitySize.x; ++bx)
        {
            for (int by = y; by < y + entitySize.y; ++by)
            {
                for (int bz = z; bz < z + entitySize.z; ++bz)
                {
                    int blockId = this.world.getBlockId(bx, by, bz);

                    if (blockId > 0)
                    {
                        if (blockId == Block.trapdoor.blockIdConst)
                        {
                            hasSpecialBlock = true;
                        }
                        else if (blockId != Block.flowingWater.blockIdConst && blockId != Block.stillWater.blockIdConst)
                        {
                            // Without canSwim, a wooden door blocks outright with 0.
                            if (!this.canSwim && blockId == Block.doorWood.blockIdConst)
                            {
                                return 0;
                            }
                        }
                        else
                        {
                            // Water returns -1 under avoidDoors; otherwise it marks the spot as
                            // special.
                            if (this.avoidDoors)
                            {
                                return -1;
                            }

                            hasSpecialBlock = true;
                        }

                        Block block = Block.blocksList[blockId];

                        // With avoidWater set, wooden doors skip this blocking test.
                        if (!block.isBlockOpen(this.world, bx, by, bz) && (!this.avoidWater || blockId != Block.doorWood.blockIdConst))
                        {
                            if (blockId == Block.fence.blockIdConst || blockId == Block.fenceGate.blockIdConst)
                            {
                                return -3;
                            }

                            if (blockId == Block.trapdoor.blockIdConst)
                            {
                                return -4;
                            }

                            // A RED_LIQUID block that is not open returns -2 only when the entity
                            // is outside lava. An entity in lava passes through such blocks and
                            // the scan continues.
                            if (block.blockMaterial != Material.RED_LIQUID)
                            {
                                return 0;
                            }

                            if (!entity.isInLava())
                            {
                                return -2;
                            }
                        }
                    }
                }
            }
        }

        return hasSpecialBlock ? 2 : 1;
    }

    private Path buildPath(PathPoint start, PathPoint end)
    {
        // Counts the previous links back from end, then fills the array from the back: end <- b <-
        // start gives [start, b, end].
        int length = 1;

        for (PathPoint current = end; current.previous != null; current = current.previous)
        {
            ++length;
        }

        PathPoint[] pathPoints = new PathPoint[length];
        PathPoint p1 = end;

        for (--length; p1.previous != null; --length)
        {
            pathPoints[length] = p1;
            p1 = p1.previous;
        }

        pathPoints[length] = p1;
        return new Path(pathPoints);
    }
}
