/*
 * Lets a mob now and then stop to eat grass. canUse rolls a random chance, then checks for tall
 * grass with metadata 1 at the mob's feet or a grass block beneath it. start sets a 40-tick
 * countdown and halts navigation, and tick eats once the countdown reaches 4. getEatAnimTick
 * exposes the countdown.
 */
package unnamed;

public class EatGrassGoal extends Goal
{
	private EntityLivingBase mob;
	private World level;
	int eatAnimTick = 0;
	
	public EatGrassGoal(EntityLivingBase par1EntityLiving)
	{
		mob = par1EntityLiving;
		level = par1EntityLiving.worldObj;
		// Flags 7 set bits 1, 2 and 4, so any running goal using one of those bits conflicts with
		// this one.
		setFlags(7);
	}
	
	@Override
	public boolean canUse()
	{
		//make them not eat grass super often
		//children eat grass more often
		if(mob.getRandom().nextInt(mob.isChild() ? 50 : 1000) != 0)
			return false;
		else 
		{
			int x = MathHelper.floorDouble(mob.posX);
			int y = MathHelper.floorDouble(mob.posY);
			int z = MathHelper.floorDouble(mob.posZ);
			
			// Tall grass counts only with metadata 1; otherwise the block below must be grass.
			return level.getBlockId(x, y, z) == Block.tallGrass.blockIdConst && level.getBlockMetadata(x, y, z) == 1 ? true : (level.getBlockId(x, y - 1, z) == Block.grass.blockIdConst ? true : false);
		}
	}
	
	@Override
	public void start()
	{
		eatAnimTick = 40;
		level.setEntityState(mob, (byte)10);
		mob.getNavigator().stop();
	}
	
	@Override
	public void stop()
	{
		eatAnimTick = 0;
	}
	
	@Override
	public boolean canContinueToUse()
	{
		return eatAnimTick > 0;
	}
	
	public int getEatAnimTick()
	{
		return eatAnimTick;
	}
	
	@Override
	public void tick()
	{
		eatAnimTick = Math.max(0, eatAnimTick - 1);
		
		// Eating happens once, on the 36th tick, when the count from 40 reaches 4. The blocks are
		// checked again because they may have changed since canUse.
		if(eatAnimTick != 4)
			return;
		
		int x = MathHelper.floorDouble(mob.posX);
		int y = MathHelper.floorDouble(mob.posY);
		int z = MathHelper.floorDouble(mob.posZ);
		
		if(level.getBlockId(x, y, z) == Block.tallGrass.blockIdConst) 
		{
			level.playAuxSFX(2001, x, y, z, Block.tallGrass.blockIdConst + 4096); //particle shattered grass
			level.setBlock(x, y, z, 0);
			mob.onEatGrass();
		} 
		else if(level.getBlockId(x, y - 1, z) == Block.grass.blockIdConst)
		{
			level.playAuxSFX(2001, x, y - 1, z, Block.grass.blockIdConst); //particle (breaking) grass
			// Grass underfoot is turned into dirt rather than removed.
			level.setBlock(x, y - 1, z, Block.dirt.blockIdConst);
			mob.onEatGrass();
		}
	}
}
