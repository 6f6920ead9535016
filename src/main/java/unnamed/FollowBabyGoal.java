/*
 * Lets a young mob occasionally play for up to 1000 ticks, either chasing the nearest other young
 * mob that isn't playing or wandering to random spots. canUse picks the partner that start and
 * tick then use, and stop clears both playing and the partner.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class FollowBabyGoal extends Goal
{
	private EntityMob animal;
	private Entity partner;
	private float speed;
	private int breedTimer;

	public FollowBabyGoal(EntityMob entityanimal, float f)
	{
		animal = entityanimal;
		speed = f;
		setFlags(1);
	}

	@Override
	public boolean canUse()
	{
		// Only mobs with negative growing age qualify, and then with a 1 in 400 chance per check.
		if(animal.getGrowingAge() >= 0)
		{
			return false;
		}
		if(animal.getRNG().nextInt(400) != 0)
		{
			return false;
		}
		List list = animal.worldObj.getEntitiesWithinAABB(EntityMob.class, animal.boundingBox.expand(6D, 3D, 6D));
		double d = 1.7976931348623157E+308D;
		Iterator iterator = list.iterator();
		do
		{
			if(!iterator.hasNext())
			{
				break;
			}
			EntityMob entityanimal1 = (EntityMob)iterator.next();
			if(entityanimal1 != animal && !entityanimal1.isPlaying() && entityanimal1.getGrowingAge() < 0)
			{
				double d1 = entityanimal1.getDistanceSqToEntity(animal);
				// Using <= lets a later mob at equal distance replace the earlier pick.
				if(d1 <= d)
				{
					d = d1;
					partner = entityanimal1;
				}
			}
		} while(true);
		if(partner == null)
		{
			// Without a partner, the goal runs only if a random position within 16 horizontally
			// and 3 vertically exists.
			Vec3 vec3d = RandomPositionFinder.findRandomPos(animal, 16, 3);
			if(vec3d == null)
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean canContinueToUse()
	{
		return breedTimer > 0;
	}

	@Override
	public void start()
	{
		if(partner != null)
		{
			animal.setPlaying(true);
		}
		breedTimer = 1000;
	}

	@Override
	public void stop()
	{
		animal.setPlaying(false);
		partner = null;
	}

	@Override
	public void tick()
	{
		breedTimer--;
		if(partner != null)
		{
			// Follows only when more than 2 blocks away (4 squared); otherwise it waits.
			if(animal.getDistanceSqToEntity(partner) > 4D)
			{
				animal.getNavigator().tryMoveToEntity(partner, speed);
			}
		} else
		if(animal.getNavigator().noPath())
		{
			Vec3 vec3d = RandomPositionFinder.findRandomPos(animal, 16, 3);
			if(vec3d == null)
			{
				return;
			}
			animal.getNavigator().tryMoveToXYZ(vec3d.xCoord, vec3d.yCoord, vec3d.zCoord, speed);
		}
	}
}
