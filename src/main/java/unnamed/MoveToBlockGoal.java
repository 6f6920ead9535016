package unnamed;

public abstract class MoveToBlockGoal extends Goal
{
	protected EntityLivingBase mob;
	protected int blockX;
	protected int blockY;
	protected int blockZ;
	protected Block2 targetBlock;
	boolean reachedTarget;
	float dirX;
	float dirZ;
	
	public MoveToBlockGoal(EntityLivingBase par1EntityLiving)
	{
		mob = par1EntityLiving;
	}
	
	@Override
	public boolean canUse()
	{
		// Runs only when blocked sideways, on an unfinished path, with a navigator for which
		// getCanOpenDoors is true.
		if(!mob.isCollidedHorizontally) //if it's collided against a block
			return false;
		
		EntityNavigator navigator = mob.getNavigator();
		Path path = navigator.getPath();
		
		if(path != null && !path.isFinished()) {
			if(navigator.getCanOpenDoors())
			{
				//loops through the path points up to two past the current one
				for(int n = 0; n < Math.min(path.getPathIndex() + 2, path.getPathLength()); ++n)
				{
					//get the next point in the path and move up by 1
					PathPoint point = path.getPathPoint(n);
					// blockX/Y/Z are overwritten while scanning, even if no block is found.
					blockX = point.x; //where the path will be blocked
					blockY = point.y + 1;
					blockZ = point.z;
					
					// Only horizontal distance counts, since the mob's own Y is used. 1.5 blocks
					// is the limit.
					if(mob.getDistanceSq(blockX, mob.posY, blockZ) > 1.5D * 1.5D)
						continue;
					
					// the block here if it is the expected kind, else null
					targetBlock = getValidBlock(blockX, blockY, blockZ);
					
					//found wanted block!
					if(targetBlock != null)
						return true;
				}
				
				//no block along the path, so check the block at the mob's position
				blockX = MathHelper.floorDouble(mob.posX);
				blockY = MathHelper.floorDouble(mob.posY + 1D);
				blockZ = MathHelper.floorDouble(mob.posZ);
				targetBlock = getValidBlock(blockX, blockY, blockZ);
				return targetBlock != null;
			} 
			else 
			{
				return false;
			}
		}
		else 
		{
			return false;
		}
	}
	
	@Override
	public boolean canContinueToUse()
	{
		return !reachedTarget;
	}
	
	@Override
	public void start()
	{
		reachedTarget = false;
		// Records the horizontal vector from the mob to the block centre; tick compares against
		// it.
		dirX = (float)((double)((float)blockX + 0.5F) - mob.posX);
		dirZ = (float)((double)((float)blockZ + 0.5F) - mob.posZ);
	}
	
	@Override
	public void tick()
	{
		//get the facing direction. if it's negative we've passed the block
		float x = (float)((double)((float)blockX + 0.5F) - mob.posX);
		float z = (float)((double)((float)blockZ + 0.5F) - mob.posZ);
		// Dot product of the start and current vectors. For example, start (1, 0) and now (-0.2,
		// 0) give -0.2, so the mob has crossed the centre line.
		float facingDir = dirX * x + dirZ * z;
		
		if(facingDir < 0.0F)
			reachedTarget = true;
	}
	
	private Block2 getValidBlock(int par1, int par2, int par3)
	{
		int blockId = mob.worldObj.getBlockId(par1, par2, par3);
		
		if(blockId != Block.expectedBlock.blockIdConst)
			return null;
		
		return (Block2)Block.blocksList[blockId];
	}
}
