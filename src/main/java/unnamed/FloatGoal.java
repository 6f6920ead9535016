/*
 * Keeps a mob afloat by jumping on about 80% of ticks while it is in water or lava; flag 4 lets it
 * run beside goals that don't use that bit.
 */
package unnamed;

public class FloatGoal extends Goal
{
	private EntityLivingBase mob;
	
	public FloatGoal(EntityLivingBase par1EntityLiving)
	{
		mob = par1EntityLiving;
		setFlags(4);
		par1EntityLiving.getNavigator().setAvoidSun(true);
	}
	
	@Override
	public boolean canUse()
	{
		//return true if in liquid
		return mob.isInWater() || mob.isInLava();
	}
	
	@Override
	public void tick()
	{
		if(mob.getRandom().nextFloat() < 0.8F)
			mob.getJumpHelper().setJumping();
	}
}
