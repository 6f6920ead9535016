/*
 * Brings an animal that is in love together with a compatible nearby animal of its own class, and
 * spawns a child after 60 ticks of walking toward it. canUse finds the partner. tick looks at the
 * partner and moves toward it while counting loveTicks, then calls breed at exactly 60.
 * canContinueToUse ends the goal once the count reaches 60 or the partner dies or is no longer in
 * love. stop clears the partner and the counter so the next run starts at zero.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class BreedGoal2 extends Goal
{
	private AbstractBreedableAnimal animal;
	World level;
	private AbstractBreedableAnimal partner;
	int loveTicks = 0;
	float speed;
	
	public BreedGoal2(AbstractBreedableAnimal par1EntityAnimal, float par2) 
	{
		animal = par1EntityAnimal;
		level = par1EntityAnimal.worldObj;
		speed = par2;
		// Flags 3 set bits 1 and 2, so any running goal using either bit is incompatible with this
		// one.
		setFlags(3);
	}
	
	@Override
	public boolean canUse()
	{
		if(!animal.isInLove()) //if it's not in love it can't breed
			return false;
		
		partner = findNearbyPartner();
		return partner != null;
	}
	
	@Override
	public boolean canContinueToUse()
	{
		// Reaching 60 fails this check right after the breeding tick, so breed runs at most once
		// per run.
		return partner.isEntityAlive() && partner.isInLove() && loveTicks < 60;
	}
	
	@Override
	public void stop()
	{
		partner = null;
		loveTicks = 0;
	}
	
	@Override
	public void tick()
	{
		animal.getLookHelper().setLookPositionWithEntity(partner, 10F, animal.getVerticalFaceSpeed());
		animal.getNavigator().moveTo(partner, speed);
		loveTicks++;
		
		if(loveTicks != 60)
			return;
		
		breed();
	}
	
	private AbstractBreedableAnimal findNearbyPartner()
	{
		float range = 8F;
		// Searches an 8-block box around the animal for entities of its own runtime class, and
		// returns the first one canMateWith accepts, in list order.
		List list = level.getEntitiesWithinAABB(animal.getClass(), animal.boundingBox.expand(range, range, range));
		
		//find all animals around and see if they might be compatible
		for(Iterator iterator = list.iterator(); iterator.hasNext();)
		{
			AbstractBreedableAnimal nearby = (AbstractBreedableAnimal)iterator.next();
			
			if(animal.canMateWith(nearby)) 
				return nearby;
		}
		return null;
	}
	
	private void breed()
	{
		AbstractBreedableAnimal child = animal.createChild(partner);
		
		// If no child is made, neither parent's age or love state changes.
		if(child == null)
			return;
		
		// Parents get age 6000 and the child gets -24000, and FollowParentGoal treats a negative
		// age as young.
		animal.setAge(6000); //sets the breeding cooldown
		partner.setAge(6000);
		animal.resetLove(); //reset love state
		partner.resetLove();
		
		child.setAge(-24000);
		child.setPositionAndRotationSnap(animal.posX, animal.posY, animal.posZ, 0F, 0F);
		level.spawnEntityInWorld(child);
		Random random = animal.getRandom();
		 
		// Seven hearts appear within one width either side of the animal and up to its height
		// above posY + 0.5, each with a small Gaussian velocity.
		for(int i = 0; i < 7; i++) 
		{
			double velX = random.nextGaussian() * 0.02D;
			double velY = random.nextGaussian() * 0.02D;
			double velZ = random.nextGaussian() * 0.02D;
			level.spawnParticle("heart", animal.posX + random.nextFloat() * animal.width * 2F - animal.width, animal.posY + 0.5D + random.nextFloat() * animal.height, animal.posZ + random.nextFloat() * animal.width * 2F - animal.width, velX, velY, velZ);
		}
		
	}
}
