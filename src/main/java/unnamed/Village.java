/*
 * Tracks a village as a list of door records whose summed coordinates give a center and radius,
 * plus records of entities seen there. tick must run each game tick: it drops expired doors and
 * stale entity records, recounts entities in the village box every 20 and 30 ticks, and now and
 * then spawns an EntityItemHolder near the center. addDoor and updateDoors keep doorBounds, bounds
 * and radius in step, and the query methods read those values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Village
{
	private final World world;
	private final List doors = new ArrayList();
	// Sum of all door coordinates; the center is this divided by the door count
	private final BlockPos doorBounds = new BlockPos(0, 0, 0);
	/**
	 * Center of the doors, recomputed by updateBounds; (0, 0, 0) when there are no doors.
	 */
	private final BlockPos bounds = new BlockPos(0, 0, 0);
	private int radius = 0;
	/**
	 * The lastSeenTick of the most recently added door, compared with tick by getIdleTicks.
	 */
	private int lastAddedTick = 0;
	private int tick = 0;
	private int ironGolemCount = 0;
	private List entityRecords = new ArrayList();
	/**
	 * Set by countSnowGolems to the number of EntityItemHolder entities in the village box, and
	 * raised by each spawn in tick.
	 */
	private int spawnCount = 0;

	public Village(World world)
	{
		this.world = world;
	}

	public void tick(int currentTick)
	{
		tick = currentTick;
		updateDoors();
		removeStaleEntities();

		if (currentTick % 20 == 0)
		{
			countIronGolems();
		}

		if (currentTick % 30 == 0)
		{
			countSnowGolems();
		}

		// Allowance from the EntityMob count: 35 gives 35 / 16 = 2.
		int maxSpawns = ironGolemCount / 16;

		// Spawning also needs more than 20 doors and a 1-in-7000 roll.
		if (spawnCount < maxSpawns && doors.size() > 20 && world.rand.nextInt(7000) == 0)
		{
			Vec3 spawnPos = findSpawnPosition(MathHelper.floorFloat(bounds.x), MathHelper.floorFloat(bounds.y), MathHelper.floorFloat(bounds.z), 2, 4, 2);

			if (spawnPos != null)
			{
				EntityItemHolder spawned = new EntityItemHolder(world);
				spawned.setPosition(spawnPos.xCoord, spawnPos.yCoord, spawnPos.zCoord);
				world.spawnEntityInWorld(spawned);
				++spawnCount;
			}
		}
	}

	private Vec3 findSpawnPosition(int x, int y, int z, int sizeX, int sizeY, int sizeZ)
	{
		for (int attempt = 0; attempt < 10; ++attempt)
		{
			// Offsets run -8 to 7 horizontally and -3 to 2 vertically around the center, over ten
			// tries.
			int candidateX = x + world.rand.nextInt(16) - 8;
			int candidateY = y + world.rand.nextInt(6) - 3;
			int candidateZ = z + world.rand.nextInt(16) - 8;

			if (isWithinBounds(candidateX, candidateY, candidateZ) && isSpawnAreaClear(candidateX, candidateY, candidateZ, sizeX, sizeY, sizeZ))
			{
				return Vec3.pooled().set(candidateX, candidateY, candidateZ);
			}
		}

		return null;
	}

	private boolean isSpawnAreaClear(int x, int y, int z, int sizeX, int sizeY, int sizeZ)
	{
		// The block under the candidate must be solid, then the whole box above must be free; size
		// 2 at x covers x - 1 and x.
		if (!world.isBlockSolid(x, y - 1, z))
		{
			return false;
		}
		else
		{
			int minX = x - sizeX / 2;
			int minZ = z - sizeZ / 2;

			for (int blockX = minX; blockX < minX + sizeX; ++blockX)
			{
				for (int blockY = y; blockY < y + sizeY; ++blockY)
				{
					for (int blockZ = minZ; blockZ < minZ + sizeZ; ++blockZ)
					{
						if (world.isBlockOccupied(blockX, blockY, blockZ))
						{
							return false;
						}
					}
				}
			}

			return true;
		}
	}

	private void countSnowGolems()
	{
		// Counts inside a box reaching radius horizontally and 4 blocks vertically from the
		// center.
		spawnCount = world.getEntitiesWithinAABB(EntityItemHolder.class, AxisAlignedBB.pooled().setBounds(bounds.x - radius, bounds.y - 4, bounds.z - radius, bounds.x + radius, bounds.y + 4, bounds.z + radius)).size();
	}

	private void countIronGolems()
	{
		ironGolemCount = world.getEntitiesWithinAABB(EntityMob.class, AxisAlignedBB.pooled().setBounds(bounds.x - radius, bounds.y - 4, bounds.z - radius, bounds.x + radius, bounds.y + 4, bounds.z + radius)).size();
	}

	public BlockPos getBounds()
	{
		return bounds;
	}

	public int getRadius()
	{
		return radius;
	}

	public int getDoorCount()
	{
		return doors.size();
	}

	public int getIdleTicks()
	{
		return tick - lastAddedTick;
	}

	public int getIronGolemCount()
	{
		return ironGolemCount;
	}

	public boolean isWithinBounds(int x, int y, int z)
	{
		// Strictly inside: a point exactly radius away is outside here, though getDoorAt accepts
		// it.
		return bounds.distanceSquared(x, y, z) < radius * radius;
	}

	public List getDoors()
	{
		return doors;
	}

	public VillageDoor getNearestDoor(int x, int y, int z)
	{
		VillageDoor nearest = null;
		int nearestDistance = Integer.MAX_VALUE;
		Iterator doorIterator = doors.iterator();

		while (doorIterator.hasNext())
		{
			VillageDoor door = (VillageDoor) doorIterator.next();
			int distance = door.distanceSqTo(x, y, z);

			if (distance < nearestDistance)
			{
				nearest = door;
				nearestDistance = distance;
			}
		}

		return nearest;
	}

	public VillageDoor getNearestDoorPenalized(int x, int y, int z)
	{
		VillageDoor best = null;
		int bestScore = Integer.MAX_VALUE;
		Iterator doorIterator = doors.iterator();

		while (doorIterator.hasNext())
		{
			VillageDoor door = (VillageDoor) doorIterator.next();
			int distance = door.distanceSqTo(x, y, z);
			int score;

			// Far doors are heavily penalized; near ones are ranked by idle ticks
			if (distance > 256)
			{
				// A door 20 blocks away (distance 400) scores 400000, so near doors win unless
				// their idle count exceeds that.
				score = distance * 1000;
			}
			else
			{
				score = door.getIdleTicks();
			}

			if (score < bestScore)
			{
				best = door;
				bestScore = score;
			}
		}

		return best;
	}

	public VillageDoor getDoorAt(int x, int y, int z)
	{
		if (bounds.distanceSquared(x, y, z) > radius * radius)
		{
			return null;
		}
		else
		{
			Iterator doorIterator = doors.iterator();
			VillageDoor door;

			do
			{
				if (!doorIterator.hasNext())
				{
					return null;
				}

				door = (VillageDoor) doorIterator.next();
			}
			while (door.x != x || door.z != z || Math.abs(door.y - y) > 1);

			return door;
		}
	}

	public void addDoor(VillageDoor door)
	{
		doors.add(door);
		doorBounds.x += door.x;
		doorBounds.y += door.y;
		doorBounds.z += door.z;
		updateBounds();
		lastAddedTick = door.lastSeenTick;
	}

	public boolean isEmpty()
	{
		return doors.isEmpty();
	}

	public void addEntityRecord(Entity entity)
	{
		Iterator recordIterator = entityRecords.iterator();
		VillageEntityRecord record;

		do
		{
			if (!recordIterator.hasNext())
			{
				// Records are matched by identity, so a known entity only refreshes its lastSeen.
				entityRecords.add(new VillageEntityRecord(this, entity, tick));
				return;
			}

			record = (VillageEntityRecord) recordIterator.next();
		}
		while (record.entity != entity);

		record.lastSeen = tick;
	}

	public Entity getClosestEntity(Entity entity)
	{
		double closestDistance = Double.MAX_VALUE;
		VillageEntityRecord closest = null;
		Iterator recordIterator = entityRecords.iterator();

		while (recordIterator.hasNext())
		{
			VillageEntityRecord record = (VillageEntityRecord) recordIterator.next();
			double distance = record.entity.getDistanceSqToEntity(entity);

			// <= lets a later record win ties, and an entity that is itself recorded gets itself
			// back at distance 0.
			if (distance <= closestDistance)
			{
				closest = record;
				closestDistance = distance;
			}
		}

		return closest != null ? closest.entity : null;
	}

	private void removeStaleEntities()
	{
		Iterator recordIterator = entityRecords.iterator();

		while (recordIterator.hasNext())
		{
			VillageEntityRecord record = (VillageEntityRecord) recordIterator.next();

			// A record is dropped when its entity is dead or was last seen more than 300 ticks
			// ago.
			if (!record.entity.isEntityAlive() || Math.abs(tick - record.lastSeen) > 300)
			{
				recordIterator.remove();
			}
		}
	}

	private void updateDoors()
	{
		boolean removedAny = false;
		// On one tick in 50, every door's idle count is reset.
		boolean resetIdle = world.rand.nextInt(50) == 0;
		Iterator doorIterator = doors.iterator();

		while (doorIterator.hasNext())
		{
			VillageDoor door = (VillageDoor) doorIterator.next();

			if (resetIdle)
			{
				door.resetIdle();
			}

			// A door is dropped when its block is no longer the ironBlock id or it was last seen
			// more than 1200 ticks ago; its coordinates leave the sum and removed is set on the
			// record.
			if (!isGolemBlock(door.x, door.y, door.z) || Math.abs(tick - door.lastSeenTick) > 1200)
			{
				doorBounds.x -= door.x;
				doorBounds.y -= door.y;
				doorBounds.z -= door.z;
				removedAny = true;
				door.removed = true;
				doorIterator.remove();
			}
		}

		// Center and radius are recomputed only when a door was removed.
		if (removedAny)
		{
			updateBounds();
		}
	}

	private boolean isGolemBlock(int x, int y, int z)
	{
		int blockId = world.getBlockId(x, y, z);
		return blockId <= 0 ? false : blockId == Block.ironBlock.blockIdConst;
	}

	private void updateBounds()
	{
		int doorCount = doors.size();

		if (doorCount == 0)
		{
			bounds.setPosition(0, 0, 0);
			radius = 0;
		}
		else
		{
			// Integer division of the sums: doors at x = 1 and x = 2 give center x = 1.
			bounds.setPosition(doorBounds.x / doorCount, doorBounds.y / doorCount, doorBounds.z / doorCount);
			int maxDistanceSq = 0;
			VillageDoor door;

			for (Iterator doorIterator = doors.iterator(); doorIterator.hasNext(); maxDistanceSq = Math.max(door.distanceSqTo(bounds.x, bounds.y, bounds.z), maxDistanceSq))
			{
				door = (VillageDoor) doorIterator.next();
			}

			// Radius is one past the farthest door, with a minimum of 32: a farthest squared
			// distance of 1600 gives 41.
			radius = Math.max(32, (int) Math.sqrt(maxDistanceSq) + 1);
		}
	}
}
