/*
 * Drives a mob along a path from the world's path search. The moveTo methods or tryMoveAlongPath
 * install a path and record where the mob stood. tick, called once per game tick, then skips nodes
 * the mob has reached or can walk to in a straight line, and hands the current node to the mob's
 * move helper. The straight-line test walks grid cells in canPathTo, checking floor and headroom
 * through isPassable and isClearAbove. ticks, lastRecalcTick and targetPos are shared by
 * tryMoveAlongPath and trimPathNodes, which stop a path when the mob has moved under 1.5 blocks in
 * more than 100 ticks.
 */
package unnamed;

public class EntityNavigator
{
	private Entity mob;
	private World world;
	private Path path;
	private float speed;
	private float range;
	/**
	 * When set, tryMoveAlongPath cuts each path at its first obstructed node.
	 */
	private boolean trimPath = false;
	/**
	 * Counts calls to tick; lastRecalcTick holds its value from when the stuck check last
	 * restarted.
	 */
	private int ticks;
	private int lastRecalcTick;
	/**
	 * Position recorded when the stuck check last restarted; trimPathNodes compares the current
	 * position against it.
	 */
	private Vec3 targetPos = Vec3.newVec(0.0D, 0.0D, 0.0D);
	private boolean canFloat = true;
	private boolean canOpenDoors = false;
	private boolean canBreakDoors = false;
	private boolean avoidSun = false;

	public EntityNavigator(Entity mob, World world, float range)
	{
		this.mob = mob;
		this.world = world;
		this.range = range;
	}

	public void setCanBreakDoors(boolean canBreakDoors)
	{
		this.canBreakDoors = canBreakDoors;
	}

	public boolean getCanBreakDoors()
	{
		return canBreakDoors;
	}

	public void setCanOpenDoors(boolean canOpenDoors)
	{
		this.canOpenDoors = canOpenDoors;
	}

	public void setCanFloat(boolean canFloat)
	{
		this.canFloat = canFloat;
	}

	public boolean getCanOpenDoors()
	{
		return canOpenDoors;
	}

	public void setTrimPath(boolean trimPath)
	{
		this.trimPath = trimPath;
	}

	public void setSpeed(float speed)
	{
		this.speed = speed;
	}

	public void setAvoidSun(boolean avoidSun)
	{
		this.avoidSun = avoidSun;
	}

	public Path findPath(double x, double y, double z)
	{
		// No search is made while canUpdate fails, so for a mob in the air this returns null and
		// the coordinate moveTo then clears the stored path.
		if (!canUpdate())
		{
			return null;
		}
		else
		{
			// x and z are floored but y is only cast, so y = -0.5 targets level 0 rather than -1.
			return world.getPathToXYZ(mob, MathHelper.floorDouble(x), (int) y, MathHelper.floorDouble(z), range, canFloat, canOpenDoors, canBreakDoors, avoidSun);
		}
	}

	public boolean moveTo(double x, double y, double z, float moveSpeed)
	{
		Path newPath = findPath(MathHelper.floorDouble(x), (int) y, MathHelper.floorDouble(z));
		return tryMoveAlongPath(newPath, moveSpeed);
	}

	public Path findPathTo(Entity target)
	{
		if (!canUpdate())
		{
			return null;
		}
		else
		{
			return world.getPathToEntity(mob, target, range, canFloat, canOpenDoors, canBreakDoors, avoidSun);
		}
	}

	public boolean moveTo(Entity target, float moveSpeed)
	{
		Path newPath = findPathTo(target);

		// Unlike the coordinate overload, a failed search returns false here and leaves the stored
		// path in place.
		if (newPath != null)
		{
			return tryMoveAlongPath(newPath, moveSpeed);
		}
		else
		{
			return false;
		}
	}

	public boolean tryMoveAlongPath(Path newPath, float moveSpeed)
	{
		if (newPath == null)
		{
			path = null;
			return false;
		}
		else
		{
			// Keeping the stored object when the path is the same preserves its current index, so
			// repeated calls do not restart the walk.
			if (!newPath.isSamePath(path))
			{
				path = newPath;
			}

			if (trimPath)
			{
				removeBlockedNodes();
			}

			// A path trimmed to length 0 stays stored but the call reports failure.
			if (path.getPathLength() == 0)
			{
				return false;
			}
			else
			{
				speed = moveSpeed;
				Vec3 position = getEntityPosition();
				// Restarts the stuck check, so the 100-tick window begins from this position.
				lastRecalcTick = ticks;
				targetPos.xCoord = position.xCoord;
				targetPos.yCoord = position.yCoord;
				targetPos.zCoord = position.zCoord;
				return true;
			}
		}
	}

	public Path getPath()
	{
		return path;
	}

	public void tick()
	{
		++ticks;

		if (!isDone())
		{
			// Nodes are only skipped while on ground, or when avoidSun is set and the mob is in
			// water or lava.
			if (canUpdate())
			{
				trimPathNodes();
			}

			// trimPathNodes may call stop(), so isDone is checked again before path is read.
			if (!isDone())
			{
				Vec3 nextPos = path.getCurrentVec3(mob);

				if (nextPos != null)
				{
					mob.getMoveHelper().setWantedPosition(nextPos.xCoord, nextPos.yCoord, nextPos.zCoord, speed);
				}
			}
		}
	}

	private void trimPathNodes()
	{
		Vec3 position = getEntityPosition();
		// sameLevelEnd becomes the index of the first remaining node whose y differs from the
		// mob's block level, or the path length if none does.
		int sameLevelEnd = path.getPathLength();

		int index;

		// Only look ahead while the path stays on the current level
		for (index = path.getPathIndex(); index < path.getPathLength(); ++index)
		{
			if (path.getPathPoint(index).y != (int) position.yCoord)
			{
				sameLevelEnd = index;
				break;
			}
		}

		// A node within mob.width of the position counts as reached; width 0.6 gives a squared
		// threshold of 0.36.
		float widthSq = mob.width * mob.width;

		for (index = path.getPathIndex(); index < sameLevelEnd; ++index)
		{
			if (position.distanceSquared(path.getVec3At(mob, index)) < widthSq)
			{
				// Each hit moves the index just past that node, so the last reached node on this
				// level decides the index.
				path.setPathIndex(index + 1);
			}
		}

		// Footprint for the straight-line test: width 0.6 gives sizeX = sizeZ = 1, and height 1.8
		// gives sizeY = 2.
		int sizeX = MathHelper.ceilFloat(mob.width);
		int sizeY = (int) mob.height + 1;
		int sizeZ = sizeX;

		// Scans back from the farthest same-level node, so the first reachable one found is the
		// longest shortcut.
		for (int lookAhead = sameLevelEnd - 1; lookAhead >= path.getPathIndex(); --lookAhead)
		{
			if (canPathTo(position, path.getVec3At(mob, lookAhead), sizeX, sizeY, sizeZ))
			{
				path.setPathIndex(lookAhead);
				break;
			}
		}

		// Give up if the mob has barely moved in the last 100 ticks
		if (ticks - lastRecalcTick > 100)
		{
			// 2.25 is 1.5 squared, so moving less than 1.5 blocks over the window drops the path.
			if (position.distanceSquared(targetPos) < 2.25D)
			{
				stop();
			}

			// The window restarts whether or not the path was stopped.
			lastRecalcTick = ticks;
			targetPos.xCoord = position.xCoord;
			targetPos.yCoord = position.yCoord;
			targetPos.zCoord = position.zCoord;
		}
	}

	public boolean isDone()
	{
		return path == null || path.isFinished();
	}

	public void stop()
	{
		path = null;
	}

	private Vec3 getEntityPosition()
	{
		// y comes from getSurfaceY rather than posY, so node comparisons use a whole block level.
		return Vec3.pooled().set(mob.posX, (double) getSurfaceY(), mob.posZ);
	}

	private int getSurfaceY()
	{
		// In water with avoidSun set, scans up from the bounding-box bottom past plantA and plantB
		// blocks, checking levels minY to minY + 16, and returns the first other level; if all 17
		// are plants it returns minY.
		if (mob.isInWater() && avoidSun)
		{
			int y = (int) mob.boundingBox.minY;
			int blockId = world.getBlockId(MathHelper.floorDouble(mob.posX), y, MathHelper.floorDouble(mob.posZ));
			int steps = 0;

			do
			{
				if (blockId != Block.plantA.blockIdConst && blockId != Block.plantB.blockIdConst)
				{
					return y;
				}

				++y;
				blockId = world.getBlockId(MathHelper.floorDouble(mob.posX), y, MathHelper.floorDouble(mob.posZ));
			}
			while (++steps <= 16);

			return (int) mob.boundingBox.minY;
		}
		else
		{
			// Adding 0.5 before truncating puts a mob with minY 63.6 on level 64.
			return (int) (mob.boundingBox.minY + 0.5D);
		}
	}

	private boolean canUpdate()
	{
		// && binds tighter than ||: on ground, or avoidSun together with being in water or lava.
		return mob.onGround || avoidSun && canUseAir();
	}

	private boolean canUseAir()
	{
		return mob.isInWater() || mob.isInLava();
	}

	private void removeBlockedNodes()
	{
		// Trimming happens only when the mob's own block is not obstructed.
		if (!world.isObstructed(MathHelper.floorDouble(mob.posX), (int) (mob.boundingBox.minY + 0.5D), MathHelper.floorDouble(mob.posZ)))
		{
			for (int index = 0; index < path.getPathLength(); ++index)
			{
				PathPoint point = path.getPathPoint(index);

				if (world.isObstructed(point.x, point.y, point.z))
				{
					// The length becomes index - 1, so the node before the obstruction is dropped
					// too: an obstruction at index 3 leaves nodes 0 and 1.
					path.setPathLength(index - 1);
					return;
				}
			}
		}
	}

	// Steps cell by cell along the straight line between the two positions
	private boolean canPathTo(Vec3 from, Vec3 to, int sizeX, int sizeY, int sizeZ)
	{
		// Returns true only if every cell the horizontal line crosses, from the start cell to the
		// target cell, is passable at the start's level; y is never stepped.
		int cellX = MathHelper.floorDouble(from.xCoord);
		int cellZ = MathHelper.floorDouble(from.zCoord);
		double dirX = to.xCoord - from.xCoord;
		double dirZ = to.zCoord - from.zCoord;
		double lengthSq = dirX * dirX + dirZ * dirZ;

		// Points closer than a squared length of 1e-8 count as unreachable, which also keeps the
		// division below away from zero.
		if (lengthSq < 1.0E-8D)
		{
			return false;
		}
		else
		{
			double invLength = 1.0D / Math.sqrt(lengthSq);
			dirX *= invLength;
			dirZ *= invLength;
			// The start cell is tested with a footprint two blocks wider on each axis; the sizes
			// are restored before stepping.
			sizeX += 2;
			sizeZ += 2;

			if (!isPassable(cellX, (int) from.yCoord, cellZ, sizeX, sizeY, sizeZ, from, dirX, dirZ))
			{
				return false;
			}
			else
			{
				sizeX -= 2;
				sizeZ -= 2;
				// stepDist is the ray length needed to cross one whole cell on that axis; an axis
				// with no movement gets infinity and is never stepped.
				double stepDistX = 1.0D / Math.abs(dirX);
				double stepDistZ = 1.0D / Math.abs(dirZ);
				// next holds the ray length to the first cell boundary: from x = 0.25 with dirX =
				// 1, the boundary at 1 is 0.75 away.
				double nextX = (double) (cellX * 1) - from.xCoord;
				double nextZ = (double) (cellZ * 1) - from.zCoord;

				if (dirX >= 0.0D)
				{
					++nextX;
				}

				if (dirZ >= 0.0D)
				{
					++nextZ;
				}

				nextX /= dirX;
				nextZ /= dirZ;
				int stepX = dirX < 0.0D ? -1 : 1;
				int stepZ = dirZ < 0.0D ? -1 : 1;
				int targetCellX = MathHelper.floorDouble(to.xCoord);
				int targetCellZ = MathHelper.floorDouble(to.zCoord);
				int remainingX = targetCellX - cellX;
				int remainingZ = targetCellZ - cellZ;

				do
				{
					// Succeeds once both axes have reached or passed the target cell, e.g.
					// remainingX = 0 and remainingZ = -1 with stepZ = 1.
					if (remainingX * stepX <= 0 && remainingZ * stepZ <= 0)
					{
						return true;
					}

					// Steps along whichever axis reaches its next boundary sooner; ties step along
					// z.
					if (nextX < nextZ)
					{
						nextX += stepDistX;
						cellX += stepX;
						remainingX = targetCellX - cellX;
					}
					else
					{
						nextZ += stepDistZ;
						cellZ += stepZ;
						remainingZ = targetCellZ - cellZ;
					}
				}
				while (isPassable(cellX, (int) from.yCoord, cellZ, sizeX, sizeY, sizeZ, from, dirX, dirZ));

				return false;
			}
		}
	}

	private boolean isPassable(int x, int y, int z, int sizeX, int sizeY, int sizeZ, Vec3 origin, double dirX, double dirZ)
	{
		// The footprint is centered on the cell: size 3 at x = 10 covers 9 to 11.
		int minX = x - sizeX / 2;
		int minZ = z - sizeZ / 2;

		if (!isClearAbove(minX, y, minZ, sizeX, sizeY, sizeZ, origin, dirX, dirZ))
		{
			return false;
		}
		else
		{
			for (int blockX = minX; blockX < minX + sizeX; ++blockX)
			{
				for (int blockZ = minZ; blockZ < minZ + sizeZ; ++blockZ)
				{
					double offsetX = (double) blockX + 0.5D - origin.xCoord;
					double offsetZ = (double) blockZ + 0.5D - origin.zCoord;

					// Only cells on or ahead of the origin along the direction are tested, so
					// blocks behind the mob never block the line.
					if (!(offsetX * dirX + offsetZ * dirZ < 0.0D))
					{
						int blockId = world.getBlockId(blockX, y - 1, blockZ);

						// A block id of 0 or less below means no floor, which fails the cell.
						if (blockId <= 0)
						{
							return false;
						}

						Material material = Block.blocksList[blockId].blockMaterial;

						// DARK_BLUE_LIQUID floors pass only while the mob is in water; RED_LIQUID
						// floors always fail.
						if (material == Material.DARK_BLUE_LIQUID && !mob.isInWater())
						{
							return false;
						}

						if (material == Material.RED_LIQUID)
						{
							return false;
						}
					}
				}
			}

			return true;
		}
	}

	/**
	 * Checks sizeY layers from y upward over the box with corner x, z, using the same
	 * ahead-of-origin filter as isPassable; a positive block id that is not open fails.
	 */
	private boolean isClearAbove(int x, int y, int z, int sizeX, int sizeY, int sizeZ, Vec3 origin, double dirX, double dirZ)
	{
		for (int blockX = x; blockX < x + sizeX; ++blockX)
		{
			for (int blockY = y; blockY < y + sizeY; ++blockY)
			{
				for (int blockZ = z; blockZ < z + sizeZ; ++blockZ)
				{
					double offsetX = (double) blockX + 0.5D - origin.xCoord;
					double offsetZ = (double) blockZ + 0.5D - origin.zCoord;

					if (!(offsetX * dirX + offsetZ * dirZ < 0.0D))
					{
						int blockId = world.getBlockId(blockX, blockY, blockZ);

						if (blockId > 0 && !Block.blocksList[blockId].isBlockOpen(world, blockX, blockY, blockZ))
						{
							return false;
						}
					}
				}
			}
		}

		return true;
	}

	// Other names the goal classes use for the members above.
	private boolean avoidsWater = false;

	public void setAvoidsWater(boolean avoidsWater)
	{
		this.avoidsWater = avoidsWater;
	}

	public boolean getAvoidsWater()
	{
		return avoidsWater;
	}

	public void setBreakDoors(boolean canBreakDoors)
	{
		setCanBreakDoors(canBreakDoors);
	}

	public void setEnterDoors(boolean canOpenDoors)
	{
		setCanOpenDoors(canOpenDoors);
	}

	public void setCanSwim(boolean canFloat)
	{
		setCanFloat(canFloat);
	}

	/**
	 * Like findPath, returns null without searching when canUpdate fails.
	 */
	public Path getPathToXYZ(double x, double y, double z)
	{
		return findPath(x, y, z);
	}

	public Path getPathToEntity(Entity target)
	{
		return findPathTo(target);
	}

	public boolean tryMoveToXYZ(double x, double y, double z, float moveSpeed)
	{
		return moveTo(x, y, z, moveSpeed);
	}

	public boolean tryMoveToEntity(Entity target, float moveSpeed)
	{
		return moveTo(target, moveSpeed);
	}

	public boolean moveToEntity(Entity target, float moveSpeed)
	{
		return moveTo(target, moveSpeed);
	}

	public boolean moveToEntityLiving(Entity target, float moveSpeed)
	{
		return moveTo(target, moveSpeed);
	}

	/**
	 * A null path clears the stored path and returns false.
	 */
	public boolean setPath(Path newPath, float moveSpeed)
	{
		return tryMoveAlongPath(newPath, moveSpeed);
	}

	/**
	 * True both when no path is stored and when the stored path is finished.
	 */
	public boolean noPath()
	{
		return isDone();
	}

	public void clearPath()
	{
		stop();
	}
}
