/*
 * Builds on the move-to-block behaviour so that a mob at a suitable block spends up to 240 ticks
 * breaking it, with the crack stage shown as it goes. The goal runs only while the block still
 * stands and the mob stays within 2 blocks of it. stop clears the crack display.
 */
package unnamed;

public class DestroyBlockGoal extends MoveToBlockGoal
{
	private int breakTime;
	private int lastBreakStage;
	
	public DestroyBlockGoal(EntityLivingBase par1EntityLiving)
	{
		super(par1EntityLiving);
		lastBreakStage = -1;
	}
	
	@Override
	public boolean canUse() 
	{
		if(!super.canUse())
			return false;
		else
			return !targetBlock.isDestroyed(mob.worldObj, blockX, blockY, blockZ);
	}
	
	@Override
	public void start()
	{
		super.start();
		breakTime = 0;
	}
	
	@Override
	public boolean canContinueToUse()
	{
		double distanceSq = mob.getDistanceSq(blockX, blockY, blockZ); //distance from the target block
		return breakTime <= 240 && !targetBlock.isDestroyed(mob.worldObj, blockX, blockY, blockZ) && distanceSq < 2D * 2D;
	}
	
	@Override
	public void stop()
	{
		super.stop();
		// Stage -1 removes the partial-break display, whether or not the block was broken.
		mob.worldObj.destroyBlockPartially(mob.entityId, blockX, blockY, blockZ, -1);
	}
	
	@Override
	public void tick()
	{
		super.tick();
		
		if(mob.getRandom().nextInt(20) == 0) 
		{
			mob.worldObj.playAuxSFX(1010, blockX, blockY, blockZ, 0); //occasional sound effect
		}
		
		breakTime++;
		// The stage grows from 0 to 10 over 240 ticks. For example, breakTime 120 gives
		// (120/240)*10 = 5. Only changes of stage are sent to the world.
		int breakStage = (int)((breakTime / 240F) * 10F);
		
		if(breakStage != lastBreakStage)
		{
			mob.worldObj.destroyBlockPartially(mob.entityId, blockX, blockY, blockZ, breakStage);
			lastBreakStage = breakStage;
		}
		
		// The block is removed only on tick 240 and only when difficulty equals 3. Otherwise the
		// cracks show but the block stays.
		if(breakTime == 240 && mob.worldObj.difficulty == 3) 
		{
			mob.worldObj.setBlock(blockX, blockY, blockZ, 0); //break the block
			mob.worldObj.playAuxSFX(1012, blockX, blockY, blockZ, 0);
			mob.worldObj.playAuxSFX(2001, blockX, blockY, blockZ, targetBlock.blockIdConst);
		}
	}
}
