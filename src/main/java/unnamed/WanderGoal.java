package unnamed;

import java.util.Random;

public class WanderGoal extends Goal
{
	private Creature mob; //creature this goal controls
	private double targetX;
	private double targetY;
	private double targetZ;
	private float speed;
	private World level;
	
	public WanderGoal(Creature par1EntityCreature, float par2)
	{
		mob = par1EntityCreature;
		speed = par2;
		level = par1EntityCreature.worldObj;
		// Flags 1 conflict only with goals that include bit 1.
		setFlags(1);
	}
	
	@Override
	public boolean canUse()
	{
		// Needs daytime, the mob burning, and open sky at its feet before a position is searched.
		if(!level.isDaytime())
			return false;
		
		if(!mob.isBurning()) //if on fire
			return false;
		
		if(!level.canSeeSky(MathHelper.floorDouble(mob.posX), (int)mob.boundingBox.minY, MathHelper.floorDouble(mob.posZ)))
			return false;
		
		Vec3 target = findRandomPos();
		
		if(target == null) //can't find random pos
			return false;
		else 
		{
			targetX = target.xCoord;
			targetY = target.yCoord;
			targetZ = target.zCoord;
			return true;
		}
	}
	
	@Override
	public boolean canContinueToUse()
	{
		return !mob.getNavigator().isDone();
	}
	
	@Override
	public void start()
	{
		// The move is issued once; the goal then runs until the navigator finishes.
		mob.getNavigator().moveTo(targetX, targetY, targetZ, speed);
	}
	
	/** return a random position for the creature to move to **/
	private Vec3 findRandomPos()
	{
		//attempt to find a random position that cannot see the sky
		Random random = mob.getRandom();
		
		// Up to 10 tries. X and Z offsets fall in -10..9 and Y in -3..2. Returns null if none is
		// covered from the sky with path weight below 0.
		for(int n = 0; n < 10; ++n)
		{
			int x = MathHelper.floorDouble(mob.posX + random.nextInt(20) - 10);
			int y = MathHelper.floorDouble(mob.boundingBox.minY + random.nextInt(6) - 3);
			int z = MathHelper.floorDouble(mob.posZ + random.nextInt(20) - 10);
			
			if(!level.canSeeSky(x, y, z) && mob.getPathWeight(x, y, z) < 0) //get pathfinding weight
			{
				return Vec3.getPool().getVec3(x, y, z);
			}
		}
		return null;
	}
}
