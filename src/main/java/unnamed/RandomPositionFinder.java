/*
 * Picks a random block near a roaming mob, optionally biased toward or away from a point, by
 * sampling ten offsets and keeping the one with the highest path weight. The toward and away
 * variants write a direction into the shared tmpPos before calling the common search, which
 * returns a pooled vector or null.
 */
package unnamed;

import java.util.Random;

public class RandomPositionFinder
{
	/**
	 * Scratch vector overwritten by every toward or away call with the direction to use.
	 */
	private static Vec3 tmpPos = Vec3.newVec(0.0D, 0.0D, 0.0D);

	public static Vec3 findRandomPos(RoamingMob mob, int horizontalRange, int verticalRange)
	{
		return findRandomPosInternal(mob, horizontalRange, verticalRange, (Vec3) null);
	}

	public static Vec3 findRandomPosTowards(RoamingMob mob, int horizontalRange, int verticalRange, Vec3 target)
	{
		tmpPos.xCoord = target.xCoord - mob.posX;
		tmpPos.yCoord = target.yCoord - mob.posY;
		tmpPos.zCoord = target.zCoord - mob.posZ;
		return findRandomPosInternal(mob, horizontalRange, verticalRange, tmpPos);
	}

	public static Vec3 findRandomPosAway(RoamingMob mob, int horizontalRange, int verticalRange, Vec3 target)
	{
		tmpPos.xCoord = mob.posX - target.xCoord;
		tmpPos.yCoord = mob.posY - target.yCoord;
		tmpPos.zCoord = mob.posZ - target.zCoord;
		return findRandomPosInternal(mob, horizontalRange, verticalRange, tmpPos);
	}

	private static Vec3 findRandomPosInternal(RoamingMob mob, int horizontalRange, int verticalRange, Vec3 direction)
	{
		Random random = mob.getRandom();
		boolean found = false;
		int bestX = 0;
		int bestY = 0;
		int bestZ = 0;
		float bestWeight = -99999.0F;
		boolean restricted;

		if (mob.hasRestriction())
		{
			// The restriction applies only when the mob's squared distance to the center, plus 4,
			// is within the restriction radius plus horizontalRange; farther out, candidates are
			// not checked.
			double distanceSq = mob.getRestrictionCenter().distanceSquared(MathHelper.floorDouble(mob.posX), MathHelper.floorDouble(mob.posY), MathHelper.floorDouble(mob.posZ)) + 4.0F;
			double maxDistance = mob.getRestrictionRadius() + horizontalRange;
			restricted = distanceSq < maxDistance * maxDistance;
		}
		else
		{
			restricted = false;
		}

		for (int attempt = 0; attempt < 10; ++attempt)
		{
			// Offsets span -range to range - 1, so range 10 gives -10 to 9; a range of 0 makes
			// nextInt throw.
			int offsetX = random.nextInt(2 * horizontalRange) - horizontalRange;
			int offsetY = random.nextInt(2 * verticalRange) - verticalRange;
			int offsetZ = random.nextInt(2 * horizontalRange) - horizontalRange;

			// Skip offsets pointing against the given direction
			if (direction == null || !((double) offsetX * direction.xCoord + (double) offsetZ * direction.zCoord < 0.0D))
			{
				int candidateX = offsetX + MathHelper.floorDouble(mob.posX);
				int candidateY = offsetY + MathHelper.floorDouble(mob.posY);
				int candidateZ = offsetZ + MathHelper.floorDouble(mob.posZ);

				if (!restricted || mob.isValidPosition(candidateX, candidateY, candidateZ))
				{
					// Starting from -99999, any higher weight is taken, and ties keep the earlier
					// candidate.
					float weight = mob.getPathWeight(candidateX, candidateY, candidateZ);

					if (weight > bestWeight)
					{
						bestWeight = weight;
						bestX = candidateX;
						bestY = candidateY;
						bestZ = candidateZ;
						found = true;
					}
				}
			}
		}

		if (found)
		{
			return Vec3.pooled().set(bestX, bestY, bestZ);
		}
		else
		{
			return null;
		}
	}
}
