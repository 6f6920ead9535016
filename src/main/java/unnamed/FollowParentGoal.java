/*
 * Makes a young animal (negative age) follow the nearest adult of its own class. canUse picks the
 * closest adult within 8 blocks horizontally and 4 vertically, and starts only if that adult is at
 * least 3 blocks away. tick repeats the move every 10 ticks. The goal ends when the child comes
 * within 3 blocks, gets beyond 16 blocks, or the parent dies.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class FollowParentGoal extends Goal
{
	AbstractBreedableAnimal child;
	AbstractBreedableAnimal parent;
	float speed;
	private int timer;
	
	/**
	 * No flags are set, so the flag check never makes this goal incompatible with another.
	 */
	public FollowParentGoal(AbstractBreedableAnimal par1EntityAnimal, float par2)
	{
		child = par1EntityAnimal;
		speed = par2;
	}
	
	@Override
	public boolean canUse()
	{
		if(child.getAge() >= 0)
			return false;
		
		List list = child.worldObj.getEntitiesWithinAABB(child.getClass(), child.boundingBox.expand(8D, 4D, 8D));
		AbstractBreedableAnimal nearestParent = null;
		double nearestDistSq = Double.MAX_VALUE;
		Iterator iterator = list.iterator();
		
		while(iterator.hasNext()) 
		{
			AbstractBreedableAnimal nearby = (AbstractBreedableAnimal)iterator.next();
			
			if(nearby.getAge() < 0) //try to find older animal
				continue;
			
			double distanceSq = child.getDistanceSqToEntity(nearby); //distance of animal
			
			// Only strictly greater distances are skipped, so on a tie the later animal in the
			// list wins.
			if(distanceSq > nearestDistSq) //start off nearest distance as very high then adjust
				continue;
			
			nearestDistSq = distanceSq;
			nearestParent = nearby;
		}
		
		if(nearestParent == null)
			return false;
		
		if(nearestDistSq < 9D) //already within 3 blocks
			return false;
		else 
		{
			parent = nearestParent;
			return true;
		}
	}
	
	@Override
	public boolean canContinueToUse() 
	{
		if(!parent.isEntityAlive()) //parent is dead
			return false;
		
		double distanceSq = child.getDistanceSqToEntity(parent); //distance from parent
		
		// 9 and 256 are 3 and 16 squared.
		return (distanceSq < 9D || distanceSq > 256D) ? false : true;
	}
	
	@Override
	public void start() 
	{
		timer = 0;
	}
	
	@Override
	public void stop()
	{
		parent = null;
	}
	
	@Override
	public void tick()
	{
		// timer is 0 after start, so the first tick moves at once.
		if(--timer > 0)
			return;
		
		timer = 10;
		child.getNavigator().moveTo(parent, speed);
	}
}
