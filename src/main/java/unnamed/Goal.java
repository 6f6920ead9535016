/*
 * Base AI goal: subclasses decide canUse, may override the empty start, tick and stop hooks, and
 * set a flags bit mask; continuing defaults to canUse.
 */
package unnamed;

public abstract class Goal
{
	private int flags = 0;
	
	public abstract boolean canUse();
	
	public boolean canContinueToUse()
	{
		return canUse();
	}
	
	public boolean isInterruptable()
	{
		return true;
	}
	
	public void start()
	{
		
	}
	
	public void stop()
	{
		
	}
	
	public void tick() 
	{
		
	}
	
	public void setFlags(int par1)
	{
		flags = par1;
	}
	
	public int getFlags()
	{
		return flags;
	}
}
