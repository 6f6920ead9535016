/*
 * Pairs a goal with its selector and a priority, where lower numbers take precedence.
 */
package unnamed;

class WrappedGoal 
{
	public Goal goal;
	public int priority;
	final GoalSelector owner;
	
	public WrappedGoal(GoalSelector goalSelector, int par2, Goal par3EntityAIBase)
	{
		owner = goalSelector;
		priority = par2;
		goal = par3EntityAIBase;
	}
}
