/*
 * Lets a mob wander only while getAge() is under 100. A 1 in 120 chance per check picks a random
 * spot within 10 blocks horizontally and 7 vertically, which start walks to; the goal lasts until
 * the path is done.
 */
package unnamed;

public class WanderGoal2 extends Goal
{
	private RoamingMob owner;
	private double targetX;
	private double targetY;
	private double targetZ;
	private float speed;

	public WanderGoal2(RoamingMob entitycreature, float f)
	{
		owner = entitycreature;
		speed = f;
		setFlags(1);
	}

	@Override
	public boolean canUse()
	{
		if(owner.getAge() >= 100)
		{
			return false;
		}
		if(owner.getRNG().nextInt(120) != 0)
		{
			return false;
		} else
		{
			Vec3 vec3d = RandomPositionFinder.findRandomPos(owner, 10, 7);
			if(vec3d == null)
			{
				return false;
			}
			targetX = vec3d.xCoord;
			targetY = vec3d.yCoord;
			targetZ = vec3d.zCoord;
			return true;
		}
	}

	@Override
	public boolean canContinueToUse()
	{
		return !owner.getNavigator().noPath();
	}

	@Override
	public void start()
	{
		owner.getNavigator().tryMoveToXYZ(targetX, targetY, targetZ, speed);
	}
}
