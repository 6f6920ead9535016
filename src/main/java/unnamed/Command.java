/*
 * Contract for a named chat command: its aliases, usage text, a permission check, execution and
 * argument completion.
 */
package unnamed;

import java.util.List;

public interface Command extends Comparable {

	String getName();
	
	String getUsage(CommandSender invoker);
	
	List getAliases();

	void execute(CommandSender invoker, String[] args);
	
	boolean canUse(CommandSender invoker);
	
	List tabComplete(CommandSender invoker, String[] args);

}
