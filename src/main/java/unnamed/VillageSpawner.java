/*
 * Runs a nightly chance to spawn HostileMob entities around a large village near a player. tick
 * moves a state value: daytime resets it to 0, a narrow time window then picks 1 (spawn) with a
 * 1-in-10 chance or 2 (done for the night). While spawning, it picks a position near the village
 * edge once, then spawns every third tick until the budget of 20 is used. The village field set by
 * pickSpawnPosition is read later by spawnGolem and findNearbyPosition.
 */
package unnamed;

import java.util.Iterator;

public class VillageSpawner
{
	private World world;
	private boolean positionFound = false;

	/**
	 * Stays -1 until the first daytime tick; at night any value other than 0 or 2 reaches the
	 * spawning steps.
	 */
	private int state = -1;
	private int spawnsLeft;
	private int cooldown;
	private Village village;
	private int spawnX;
	private int spawnY;
	private int spawnZ;

	public VillageSpawner(World world)
	{
		this.world = world;
	}

	public void tick()
	{
		if (0 != 0)
		{
			if (state == 2)
			{
				spawnsLeft = 100;
				return;
			}
		}
		else
		{
			if (world.isDay())
			{
				state = 0;
				return;
			}

			if (state == 2)
			{
				return;
			}

			if (state == 0)
			{
				float timeFraction = world.getTimeFraction(0.0F);

				// Only fractions from 0.5 to 0.501 start the night's roll, so most night ticks
				// return here.
				if (timeFraction < 0.5D || timeFraction > 0.501D)
				{
					return;
				}

				state = world.rand.nextInt(10) == 0 ? 1 : 2;
				positionFound = false;

				if (state == 2)
				{
					return;
				}
			}
		}

		if (!positionFound)
		{
			if (!pickSpawnPosition())
			{
				return;
			}

			positionFound = true;
		}

		if (cooldown > 0)
		{
			--cooldown;
			return;
		}

		// A cooldown of 2 gives one spawn every third tick.
		cooldown = 2;

		if (spawnsLeft > 0)
		{
			spawnGolem();
			// spawnsLeft drops whether or not spawnGolem placed an entity.
			--spawnsLeft;
		}
		else
		{
			state = 2;
		}

	}

	private boolean pickSpawnPosition()
	{
		Iterator playerIterator = world.playerEntities.iterator();
		EntityPlayer player;

		while (playerIterator.hasNext())
		{
			player = (EntityPlayer) playerIterator.next();
			village = world.villageCollection.getNearestVillage((int) player.posX, (int) player.posY, (int) player.posZ, 1);

			// The village needs at least 10 doors, 20 idle ticks and an EntityMob count of at
			// least 20.
			if (village != null && village.getDoorCount() >= 10 && village.getIdleTicks() >= 20 && village.getIronGolemCount() >= 20)
			{
				BlockPos center = village.getBounds();
				float radius = village.getRadius();
				boolean insideOtherVillage = false;

				// Try random points on the village edge that are not inside another village
				for (int attempt = 0; attempt < 10; ++attempt)
				{
					spawnX = center.x + (int) (MathHelper.cos(world.rand.nextFloat() * 3.1415927F * 2.0F) * radius * 0.9D);
					spawnY = center.y;
					spawnZ = center.z + (int) (MathHelper.sin(world.rand.nextFloat() * 3.1415927F * 2.0F) * radius * 0.9D);
					insideOtherVillage = false;
					Iterator villageIterator = world.villageCollection.getVillageList().iterator();

					while (villageIterator.hasNext())
					{
						Village other = (Village) villageIterator.next();

						if (other != village && other.isWithinBounds(spawnX, spawnY, spawnZ))
						{
							insideOtherVillage = true;
							break;
						}
					}

					if (!insideOtherVillage)
					{
						break;
					}
				}

				// If all ten points fell inside other villages, the search ends without trying
				// further players.
				if (insideOtherVillage)
				{
					return false;
				}

				Vec3 spawnPos = findNearbyPosition(spawnX, spawnY, spawnZ);

				if (spawnPos != null)
				{
					cooldown = 0;
					spawnsLeft = 20;
					return true;
				}
			}
		}

		return false;
	}

	private boolean spawnGolem()
	{
		Vec3 vec = findNearbyPosition(spawnX, spawnY, spawnZ);

		if (vec == null)
		{
			return false;
		}
		else
		{
			Entity entity;

			try
			{
				entity = new HostileMob(world);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return false;
			}

			entity.setPositionAndRotationSnap(vec.xCoord, vec.yCoord, vec.zCoord, world.rand.nextFloat() * 360.0F, 0.0F);
			world.spawnEntityInWorld(entity);
			BlockPos center = village.getBounds();
			// Binds the new entity to the village center with the village radius.
			entity.setSpawnPosition(center.x, center.y, center.z, village.getRadius());
			return true;
		}
	}

	private Vec3 findNearbyPosition(int x, int y, int z)
	{
		for (int attempt = 0; attempt < 10; ++attempt)
		{
			int candidateX = x + world.rand.nextInt(16) - 8;
			int candidateY = y + world.rand.nextInt(6) - 3;
			int candidateZ = z + world.rand.nextInt(16) - 8;

			// Uses the same offsets as Village.findSpawnPosition, but the spot must pass the
			// monster spawn check.
			if (village.isWithinBounds(candidateX, candidateY, candidateZ) && MobSpawner2.canSpawnAt(SpawnCategory.monster, world, candidateX, candidateY, candidateZ))
			{
				return Vec3.pooled().set(candidateX, candidateY, candidateZ);
			}
		}

		return null;
	}
}
