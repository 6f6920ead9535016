/*
 * Base for mobs hit through parts: direct attackEntityFrom always refuses damage, hurtPart routes
 * there by default, and applyDamage lets subclasses reach the parent class's damage handling.
 */
package unnamed;

public class MultiPartMob extends EntityLivingBase
{
	protected int maxHealth;

	public MultiPartMob(World world)
	{
		super(world);
		maxHealth = 100;
	}

	@Override
	public int getMaxHealth()
	{
		return maxHealth;
	}

	public boolean hurtPart(DragonPart enderDragonPart, DamageSource damagesource, int i)
	{
		return attackEntityFrom(damagesource, i);
	}

	@Override
	public boolean attackEntityFrom(DamageSource damagesource, int i)
	{
		return false;
	}

	protected boolean applyDamage(DamageSource damagesource, int i)
	{
		return super.attackEntityFrom(damagesource, i);
	}
}
