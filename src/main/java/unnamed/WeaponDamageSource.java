package unnamed;

/**
 * 
 * Used when an entity kills another by means of a separate weapon entity.
 *
 */
public class WeaponDamageSource extends EntityDamageSource
{
    private Entity weapon;

    public WeaponDamageSource(String damageType, Entity attacker, Entity weapon)
    {
        super(damageType, attacker);
        this.weapon = weapon;
    }
	
	/**
	 * The attacker is the causing entity, while the weapon becomes the source.
	 */
	@Override
	public Entity getCausingEntity()
	{
		return this.attacker;
	}
    
	@Override
    public Entity getSourceEntity()
    {
        return this.weapon;
    }
	
	/**
	 * The message names the weapon, not the attacker.
	 */
	@Override
	public String getDeathMessage(EntityPlayer victim)
    {
		return TranslationUtil.translate("death." + this.name, victim.username, this.weapon.getDisplayName());
    }
}
