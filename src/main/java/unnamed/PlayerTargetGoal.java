/*
 * Has a wolf stare at the nearest player in range who holds a bone while the wolf is untamed, or a
 * breeding item. start switches sitting2 on and sets a timer of 40 to 79 ticks. tick looks at the
 * player's eyes and counts down. The goal ends when the timer runs out, the player dies or leaves
 * range, or the player stops holding the item.
 */
package unnamed;

public class PlayerTargetGoal extends Goal
{
	private Wolf mob;
	private EntityPlayer target;
	private World level;
	private float range;
	private int attackTime;
	
	public PlayerTargetGoal(Wolf par1EntityWolf, float par2)
	{
		mob = par1EntityWolf;
		level = par1EntityWolf.worldObj;
		range = par2;
		setFlags(2);
	}
	
	@Override
	public boolean canUse()
	{
		target = level.getClosestPlayerToEntity(mob, range);
		
		if(target == null)
			return false;
		else 
			return shouldTargetPlayer(target);
	}
	
	@Override
	public boolean canContinueToUse()
	{
		if(!target.isEntityAlive()) //if target dies
			return false;
		
		if(mob.getDistanceSqToEntity(target) > range * range)
			return false;
		
		return attackTime > 0 && shouldTargetPlayer(target);
	}
	
	@Override
	public void start()
	{
		mob.setSitting2(true);
		// nextInt(40) gives 0 to 39, so the stare lasts 40 to 79 ticks.
		attackTime = 40 + mob.getRandom().nextInt(40);
	}
	
	@Override
	public void stop() 
	{
		mob.setSitting2(false);
		target = null;
	}
	
	@Override
	public void tick()
	{
		mob.getLookHelper().setLookPosition(target.posX, (target.posY + target.getEyeHeight()), target.posZ, 10F, mob.getVerticalFaceSpeed());
		attackTime--;
	}
	
	private boolean shouldTargetPlayer(EntityPlayer player)
	{
		ItemStack heldItem = player.inventory.getCurrentItem(); //get the item in hand
		
		// An empty hand never triggers the stare.
		if(heldItem == null)
			return false;
		
		if(!mob.isTamed() && heldItem.itemId == Item.bone.id) //if the wolf isn't tamed but targeted player has bone
			return true;
		else 
			return mob.isBreedingItem(heldItem);
	}
}
