package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoalSelector
{
	/** List of AI goals **/
	private List goals = new ArrayList();
	/** List of AI goals which are currently running **/
	private List runningGoals = new ArrayList();
	
	private final Profiler profiler;
	private int tickCount = 0;
	private int tickRate = 3;
	
	public GoalSelector(Profiler par1Profiler)
	{
		profiler = par1Profiler;
	}
	
	/** Add an AI goal with the given priority**/
	public void addGoal(int par1, Goal par2Goal)
	{
		goals.add(new WrappedGoal(this, par1, par2Goal));
	}
	
	/**
	 * Runs one AI step: selects goals, starts the new ones, then ticks every running goal,
	 * including those started this call.
	 */
	public void tick()
	{
		List goalsToRun = new ArrayList();
		
		//every 3 ticks, re-check all the goals
		//on all the other ticks, only check the goals we're currently running
		if(tickCount++ % tickRate == 0)
		{
			Iterator iterator1 = goals.iterator();
			
			while(iterator1.hasNext())
			{
				WrappedGoal wrappedGoal = (WrappedGoal)iterator1.next();
				// Goals are visited in insertion order. A goal added to runningGoals earlier in
				// this loop already blocks later goals in the same pass.
				boolean task = runningGoals.contains(wrappedGoal);
				
				//remove the task if it is not usable or cancelled
				if(task)
				{
					// A running goal that passes both checks stays running and is not started
					// again.
					if(canUse(wrappedGoal) && canContinueToUse(wrappedGoal))
						continue;
					
					// A goal that fails falls through to the check below, so it can be restarted
					// in this same pass if canUse still holds.
					wrappedGoal.goal.stop();
					runningGoals.remove(wrappedGoal);
				}
				
				if(canUse(wrappedGoal) && wrappedGoal.goal.canUse())
				{
					goalsToRun.add(wrappedGoal);
					runningGoals.add(wrappedGoal);
				}
			}
		} 
		else 
		{
			//on update cycles where we aren't rechecking goals
			//cancel goals which are unusable this update
			Iterator iterator = runningGoals.iterator();
			
			while(iterator.hasNext())
			{
				WrappedGoal wrappedGoal = (WrappedGoal)iterator.next();
				
				// Priority is not checked here, so a lower-precedence goal keeps running until the
				// next full pass.
				if(!wrappedGoal.goal.canContinueToUse()) 
				{
					wrappedGoal.goal.stop();
					iterator.remove();
				}
			}
		}
		
		//start all goals which need to be started
		profiler.startSection("goalStart");
		Iterator iterator1 = goalsToRun.iterator();
		
		while(iterator1.hasNext()) 
		{
			WrappedGoal wrappedGoal = (WrappedGoal)iterator1.next();
			profiler.startSection(wrappedGoal.goal.getClass().getSimpleName());
			wrappedGoal.goal.start();
			profiler.endSection();
		}
		profiler.endSection();
		
		//update all goals currently running
		profiler.startSection("goalTick");
		Iterator iterator = runningGoals.iterator();
		while(iterator.hasNext())
		{
			WrappedGoal wrappedGoal = (WrappedGoal)iterator.next();
			profiler.startSection(wrappedGoal.goal.getClass().getSimpleName());
			wrappedGoal.goal.tick();
			profiler.endSection();
		}
		profiler.endSection();
	}
	
	/** Check if a running goal can continue to be used **/
	private boolean canContinueToUse(WrappedGoal par1EntityAITaskEntry)
	{
		profiler.startSection("canContinue");
		boolean flag = par1EntityAITaskEntry.goal.canContinueToUse();
		profiler.endSection();		
		return flag;
	}
	
	/**  Checks if the specified goal can be executed. we check this by comparing it to goals already running based on their priority **/
	private boolean canUse(WrappedGoal par1EntityAITaskEntry)
	{
		profiler.startSection("canUse");
		Iterator iterator = goals.iterator();
		
		while(iterator.hasNext()) {
			WrappedGoal wrappedGoal = (WrappedGoal)iterator.next();
			
			if(wrappedGoal == par1EntityAITaskEntry)
				continue;
			
			if(par1EntityAITaskEntry.priority >= wrappedGoal.priority) 
			{
				if (runningGoals.contains(wrappedGoal) && !areCompatible(par1EntityAITaskEntry, wrappedGoal))
				{
					profiler.endSection();
					return false;
				}				
			} 
			else if (runningGoals.contains(wrappedGoal) && !wrappedGoal.goal.isInterruptable())
			{
				profiler.endSection();
				return false;
			}
		}
		profiler.endSection();
		return true;
	}
	
	/** Returns if taskA is compatible with taskB. this is if taskA flags dont overlap with taskB flags **/
	private boolean areCompatible(WrappedGoal par1EntityAITaskEntry, WrappedGoal par2EntityAITaskEntry)
	{
		return (par1EntityAITaskEntry.goal.getFlags() & par2EntityAITaskEntry.goal.getFlags()) == 0;
	}

	public void addTask(int par1, Goal par2Goal)
	{
		addGoal(par1, par2Goal);
	}
}
