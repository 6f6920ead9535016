/*
 * Turns a wanted position into movement. setWantedPosition stores a target and a speed. When one
 * is pending, tick turns the mob toward it by at most 30 degrees and sets its move speed, and
 * makes it jump when the target is higher and within 1 block horizontally. The wanted flag is used
 * up each tick, so callers must set the position every tick to keep the mob moving.
 */
package unnamed;

public class MoveController
{
	private EntityLivingBase mob;
	private double wantedX;
	private double wantedY;
	private double wantedZ;
	private float speed;
	private boolean wanted = false;
	
	public MoveController(EntityLivingBase par1EntityLiving)
	{
		mob = par1EntityLiving;
		wantedX = par1EntityLiving.posX;
		wantedY = par1EntityLiving.posY;
		wantedZ = par1EntityLiving.posZ;
	}
	
	//returns whether AI goal wants position
	public boolean hasWanted()
	{
		return wanted;
	}
	
	public float getSpeed()
	{
		return speed;
	}
	
	public void setWantedPosition(double par1, double par3, double par5, float par7)
	{
		wantedX = par1;
		wantedY = par3;
		wantedZ = par5;
		speed = par7;
		wanted = true;
	}
	
	public void tick()
	{
		mob.setMoveForward(0F);
		
		if(!wanted)
			return;
		
		wanted = false; //the wanted position has to be set again for the next tick
		int yPos = MathHelper.floorDouble(mob.boundingBox.minY + 0.5D);
		
		double diffX = wantedX - mob.posX;
		double diffZ = wantedZ - mob.posZ;
		double diffY = wantedY - (double)yPos;
		double diff = diffX * diffX + diffY * diffY + diffZ * diffZ;
		
		// A squared distance below about 2.5e-7, which is 0.0005 blocks, counts as arrived.
		if(diff < 2.500000277905201E-7D) 
			return;
		
		// For example, a target straight along +Z gives atan2 = 90 degrees and a yaw of 90 - 90 =
		// 0.
		float wantednessOfCoordsYaw = (float)(Math.atan2(diffZ, diffX) * 180D / 3.1415927410125732D) - 90F;
		mob.rotationYaw = rotateTowards(mob.rotationYaw, wantednessOfCoordsYaw, 30F);
		
		mob.setAIMoveSpeed(speed);
		
		// Jumps only when the target is above the mob's foot block and within 1 block
		// horizontally.
		if(diffY > 0D && diffX * diffX + diffZ * diffZ < 1D)
			mob.getJumpHelper().setJumping();
	}
	
	private float rotateTowards(float par1, float par2, float par3)
	{
		// Wrapping before clamping makes the turn go the short way. For example, going from 170 to
		// -170 gives +20, not -340, and the clamp then keeps it within ±par3.
		float diff = MathHelper.wrapDegrees(par2 - par1);
		
		if(diff > par3)
			diff = par3;
		
		if(diff < -par3)
			diff = -par3;
		
		return par1 + diff;
	}
}
