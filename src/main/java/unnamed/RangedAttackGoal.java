/*
 * Drives a mob that shoots at its attack target. While a target is set, the mob closes in until
 * the target is within 10 blocks and has been seen for 20 ticks in a row. It keeps looking at the
 * target and fires every attackInterval ticks while the target is in range and visible. attackType
 * 1 fires an arrow, 2 throws a snowball, and other values fire nothing. The goal keeps running
 * while a target exists or the navigator is still moving.
 */
package unnamed;

public class RangedAttackGoal extends Goal
{
	World level;
	EntityLivingBase mob;
	EntityLivingBase target;
	int cooldown = 0;
	float speed;
	int seeTime = 0;
	int attackType;
	int attackInterval;
	
	public RangedAttackGoal(EntityLivingBase par1, float par2, int par3, int par4)
	{
		mob = par1;
		level = par1.worldObj;
		speed = par2;
		attackType = par3;
		attackInterval = par4;
		setFlags(3);
	}
	
	@Override
	public boolean canUse()
	{
		EntityLivingBase entityLiving = mob.getAttackTarget(); //get the mobs attack target
		
		if(entityLiving == null)
			return false;
		else 
		{
			target = entityLiving;
			return true;
		}
	}
	
	@Override
	public boolean canContinueToUse()
	{
		return canUse() || !mob.getNavigator().isDone(); //if their target still exists or if the mob is still pathfinding
	}
	
	@Override
	public void stop()
	{
		target = null;
	}
	
	@Override
	public void tick()
	{
		double maxRangeSq = 10D * 10D;
		// Distance is measured to the target's feet (bounding box minY).
		double distanceSq = mob.getDistanceSq(target.posX, target.boundingBox.minY, target.posZ);
		boolean canSee = mob.getEntitySenses().canSee(target);
		
		if(canSee) 
		{
			// seeTime counts ticks of line of sight in a row, and resets to 0 when sight is lost.
			seeTime++;
		} 
		else 
		{
			seeTime = 0;
		}
		
		//keep moving closer unless within 10 blocks and the target has been seen for 20 ticks
		if(distanceSq > maxRangeSq || seeTime < 20) 
		{
			mob.getNavigator().moveTo(target, speed);
		} 
		else 
		{
			mob.getNavigator().stop();
		}
		
		mob.getLookHelper().setLookPositionWithEntity(target, 30F, 30F);
		
		// cooldown counts down even out of range. It starts at 0, so the first tick in range and
		// in sight fires at once. After that, shots come attackInterval ticks apart.
		cooldown = Math.max(cooldown - 1, 0);
		
		if(cooldown > 0)
			return;
		
		// A ready shot waits, with cooldown held at 0, until the target is both in range and
		// visible.
		if(distanceSq > maxRangeSq || !canSee)
			return;
		
		shoot();
		cooldown = attackInterval;
	}
	
	private void shoot()
	{
		if(attackType == 1)
		{
			Arrow ent = new Arrow(level, mob, target, 1.6F, 12F);
			level.playSoundAtEntity(mob, "random.bow", 1.0F, 1.0F / (mob.getRandom().nextFloat() * 0.4F + 0.8F));
			level.spawnEntityInWorld(ent);
		} 
		else if(attackType == 2) 
		{
			ThrownSnowball ent = new ThrownSnowball(level, mob);
			double dx = target.posX - mob.posX;
			// Aims at a point 1.1 below the target's eye height, measured from the snowball's own
			// spawn height.
			double dy = (target.posY + target.getEyeHeight() - 1.100000023841858F) - ent.posY;
			double dz = target.posZ - mob.posZ;
			// The aim rises 0.2 per block of horizontal distance. For example, a target 10 blocks
			// away raises dy by 2.
			ent.setThrowableHeading(dx, dy + MathHelper.sqrtDouble(dx * dx + dz * dz) * 0.20000000000000001F, dz, 1.6F, 12F);
			level.playSoundAtEntity(mob, "random.bow", 1.0F, 1.0F / (mob.getRandom().nextFloat() * 0.4F + 0.8F));
			level.spawnEntityInWorld(ent);
		}
	}
}
