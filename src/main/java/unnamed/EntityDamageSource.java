/*
 * Records the entity behind the damage and builds death messages from the damage name and that
 * entity's display name.
 */
package unnamed;

public class EntityDamageSource extends DamageSource
{
	protected Entity attacker;

	public EntityDamageSource(String damageType, Entity attacker)
    {
		super(damageType);
		this.attacker = attacker;
    }
	
	@Override
    public Entity getSourceEntity()
    {
        return this.attacker;
    }
	
	@Override
	public String getDeathMessage(EntityPlayer victim)
    {
		// This dereferences attacker without a null check, so a message needs an attacker.
		return TranslationUtil.translate("death." + this.name, victim.username, this.attacker.getDisplayName());
	}
	
	@Override
	public boolean isExplosive()
	{
		// Only non-player living attackers count.
		return this.attacker!= null && this.attacker instanceof EntityLivingBase && !(this.attacker instanceof EntityPlayer);
	}
}
