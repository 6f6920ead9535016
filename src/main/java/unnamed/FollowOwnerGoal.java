/*
 * Keeps a tamed pet near its owner. The goal starts when the owner is at least minDist away and
 * the pet isn't sitting, and from then on the pet repaths to the owner every 10 ticks. If no path
 * is found and the owner is 12 or more blocks away, the pet teleports to a free spot around the
 * owner. start saves the navigator's door setting and turns it off, and stop restores it and halts
 * navigation.
 */
package unnamed;

public class FollowOwnerGoal extends Goal
{
	private TameableAnimal pet;
	private EntityLivingBase owner;
	World level;
	private float speed;
	private EntityNavigator navigation;
	private int timeToRecalc;
	float maxDist;
	float minDist;
	private boolean wasAvoidingWater;
	
	public FollowOwnerGoal(TameableAnimal par1EntityTameable, float par2, float par3, float par4)
	{
		pet = par1EntityTameable;
		level = par1EntityTameable.worldObj;
		speed = par2;
		navigation = par1EntityTameable.getNavigator();
		minDist = par3;
		maxDist = par4;
		setFlags(3);
	}
	
	@Override
	public boolean canUse()
	{
		EntityLivingBase entityLiving = pet.getOwner();
		
		if(entityLiving == null)
			return false;
		else if(pet.isSitting()) 
			return false;
		else if(pet.getDistanceSqToEntity(entityLiving) < minDist * minDist)
			return false;
		else 
		{
			owner = entityLiving;
			return true;
		}
	}
	
	@Override
	public boolean canContinueToUse()
	{
		// The goal ends once the pet is within maxDist, navigation finishes, or the pet sits.
		return !navigation.isDone() && (pet.getDistanceSqToEntity(owner) > maxDist * maxDist) && !pet.isSitting();
	}
	
	@Override
	public void start()
	{
		timeToRecalc = 0;
		wasAvoidingWater = pet.getNavigator().getCanBreakDoors();
		pet.getNavigator().setCanBreakDoors(false);
	}
	
	@Override
	public void stop()
	{
		owner = null;
		navigation.stop();
		pet.getNavigator().setCanBreakDoors(wasAvoidingWater);
	}
	
	@Override
	public void tick()
	{
		pet.getLookHelper().setLookPositionWithEntity(owner, 10F, pet.getVerticalFaceSpeed());
		
		if(pet.isSitting())
			return;
		
		// timeToRecalc is 0 after start, so the first tick repaths at once and later ones every 10
		// ticks.
		if(--timeToRecalc > 0)
			return;
		
		timeToRecalc = 10;
		if(navigation.moveTo(owner, speed))
			return;
		
		// 12 * 12 = 144 in squared distance; closer than that, a failed path is simply retried
		// later.
		if(pet.getDistanceSqToEntity(owner) < 12 * 12)
			return;
		
		int startX = MathHelper.floorDouble(owner.posX) - 2; //coordinates of the top left of the area scanned
		int startZ = MathHelper.floorDouble(owner.posZ) - 2;
		int y = MathHelper.floorDouble(owner.boundingBox.minY);
		
		// Scans the 5x5 square centred on the owner. The test below keeps only its 16 border cells
		// and skips the inner 3x3 next to the owner.
		for(int x = 0; x <= 4; x++) 
		{
			for(int z = 0; z <= 4; z++)
			{
				// A cell qualifies when the block below it is solid and the blocks at feet level
				// and one above are both unoccupied.
				if((x < 1 || z < 1 || x > 3 || z > 3) && level.isSolidBlock(startX + x, y - 1, startZ + z) &&
						!level.isBlockOccupied(startX + x, y, startZ + z) && !level.isBlockOccupied(startX + x, y + 1, startZ + z))
				{
					// The pet lands on the cell's centre (+0.5) with its rotation kept, and the
					// stale path is dropped.
					pet.setPositionAndRotationSnap((startX + x) + 0.5F, y, (startZ + z) + 0.5F, pet.rotationYaw, pet.rotationPitch);
					navigation.stop();
					return;
				}
			}
		}
	}
}
