/*
 * Makes a creature flee from a nearby entity of a given class. canUse picks the entity to avoid,
 * checks that the mob can see it, finds a random spot away from it and a path there, and stores
 * them in fields. start walks that stored path, tick switches between walk and sprint speed by
 * distance, and the goal runs until the navigator is done. Flag 1 lets it run beside goals whose
 * flags don't share that bit.
 */
package unnamed;

import java.util.List;

public class AvoidEntityGoal extends Goal
{
	private Creature mob;
	private float walkSpeed;
	private float sprintSpeed;
	private Entity toAvoid;
	private float avoidDistance;
	private Path path;
	private EntityNavigator navigation;
	private Class avoidClass;
	
	public AvoidEntityGoal(Creature par1EntityCreature, Class par2Class, float par3, float par4, float par5)
	{
		mob = par1EntityCreature;
		avoidClass = par2Class;
		avoidDistance = par3;
		walkSpeed = par4;
		sprintSpeed = par5;
		navigation = par1EntityCreature.getNavigator();
		setFlags(1);
	}
	
	@Override
	public boolean canUse()
	{
		if(avoidClass == EntityPlayer.class)
		{
			// Only angry TameableAnimal mobs ignore players.
			if(mob instanceof TameableAnimal && ((TameableAnimal)mob).isTamed())
				return false;
			
			//finds closest player to the entity
			toAvoid = mob.worldObj.getClosestPlayerToEntity(mob, avoidDistance);
			
			if(toAvoid == null)
				return false;
		}
		else 
		{
			// Vertical reach is fixed at 3 blocks whatever avoidDistance is.
			List toAvoidCandidates = mob.worldObj.getEntitiesWithinAABB(avoidClass, mob.boundingBox.expand(avoidDistance, 3D, avoidDistance));
			
			if(toAvoidCandidates.isEmpty())
				return false;
			
			// The first candidate in the list is used, which need not be the nearest.
			toAvoid = (Entity)toAvoidCandidates.get(0);
		}
		
		if(!mob.getEntitySenses().canSee(toAvoid))
			return false;
		
		Vec3 targetBehind = RandomPositionFinder.findRandomPosAway(mob, 16, 7, Vec3.getPool().getVec3(toAvoid.posX, toAvoid.posY, toAvoid.posZ)); //find a point directly behind 
		
		if(targetBehind == null)
			return false;
		
		// A spot closer to the threat than the mob already is gets rejected, since going there
		// would bring the mob nearer.
		if(toAvoid.getDistanceSq(targetBehind.xCoord, targetBehind.yCoord, targetBehind.zCoord) < toAvoid.getDistanceSqToEntity(mob))
			return false;
		
		path = navigation.findPath(targetBehind.xCoord, targetBehind.yCoord, targetBehind.zCoord);
		
		if(path == null)
			return false;
		
		// A path that only gets partway to the spot doesn't count.
		if(!path.isDestination(targetBehind))
			return false;
		
		return true;
	}
	
	@Override
	public boolean canContinueToUse()
	{
		return !navigation.isDone();
	}
	
	@Override
	public void start()
	{
		navigation.tryMoveAlongPath(path, walkSpeed);
	}
	
	@Override
	public void stop()
	{
		toAvoid = null;
	}
	
	@Override
	public void tick()
	{
		// 49 is 7 squared, so the mob sprints while the entity is within 7 blocks and walks beyond
		// that.
		if(mob.getDistanceSqToEntity(toAvoid) < 49D)
		{
			mob.getNavigator().setSpeed(sprintSpeed);
		} 
		else 
		{
			mob.getNavigator().setSpeed(walkSpeed);
		}
	}
}
