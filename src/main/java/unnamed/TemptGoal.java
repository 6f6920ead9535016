/*
 * Whenever getAITarget returns a mob, sends this mob to a random spot within 5 blocks horizontally
 * and 4 vertically. canUse stores the spot for start, and the goal lasts until the path ends.
 */
package unnamed;

public class TemptGoal extends Goal
{
	private RoamingMob tempter;
	private float speed;
	private double goalX;
	private double goalY;
	private double goalZ;

	public TemptGoal(RoamingMob entitycreature, float f)
	{
		tempter = entitycreature;
		speed = f;
		setFlags(1);
	}

	@Override
	public boolean canUse()
	{
		if(tempter.getAITarget() == null)
		{
			return false;
		}
		Vec3 vec3d = RandomPositionFinder.findRandomPos(tempter, 5, 4);
		if(vec3d == null)
		{
			return false;
		} else
		{
			goalX = vec3d.xCoord;
			goalY = vec3d.yCoord;
			goalZ = vec3d.zCoord;
			return true;
		}
	}

	@Override
	public void start()
	{
		tempter.getNavigator().tryMoveToXYZ(goalX, goalY, goalZ, speed);
	}

	@Override
	public boolean canContinueToUse()
	{
		return !tempter.getNavigator().noPath();
	}
}
