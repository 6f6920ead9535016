/*
 * Routes a typed command line to a registered Command by name or alias, checks permission, runs
 * the command, and turns thrown exceptions into formatted messages to the sender. register puts
 * the name and aliases into commandMap and each command once into commands. execute and
 * tabComplete look commands up in commandMap, while listCommands walks commands, so aliases do not
 * produce repeated entries in its list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommandDispatcher implements CommandRegistry {

	/**
	 * Keys are names and aliases, so one command can appear under several keys.
	 */
	private final Map commandMap = new HashMap();
	private final Set commands = new HashSet();
	
	public void execute(CommandSender invoker, String command) {
		// Only one leading slash is stripped, so "//give" becomes "/give" and does not match
		// "give".
		if(command.startsWith("/")) command = command.substring(1);
		String[] args = command.split(" ");
		String name = args[0];
		// Dropping the name means "tp a b" hands ["a","b"] to the command, and a bare "tp" hands
		// it an empty array.
		args = shiftArgs(args);
		Command command2 = (Command) commandMap.get(name);
		try {
			if(command2 == null) {
				throw new CommandNotFoundException();
			}
			else if(command2.canUse(invoker)) {
				command2.execute(invoker, args);
			}
			else {
				invoker.sendMessage("§cYou do not have permission to use this command.");
			}
		}
		catch(CommandUsageException usageException) {
			invoker.sendMessage("§c" + invoker.format("commands.generic.usage", new Object[]{invoker.format(usageException.getMessage(), usageException.getArgs())}));
		}
		catch(CommandException exception) {
			invoker.sendMessage("§c" + invoker.format(exception.getMessage(), exception.getArgs()));
		}
		catch(Throwable t) {
			invoker.sendMessage("§c" + invoker.format("commands.generic.exception", new Object[0]));
			t.printStackTrace();
		}
	}

	public Command register(Command command) {
		List aliases = command.getAliases();
		this.commandMap.put(command.getName(), command);
		this.commands.add(command);
		if(aliases != null) {
			for (Iterator iterator = aliases.iterator(); iterator.hasNext();) {
				String s = (String) iterator.next();
				Command command2 = (Command) commandMap.get(s);
				// An alias is skipped when the key already belongs to a command whose own name
				// equals it, so a real name always wins over an alias whatever the registration
				// order. A later alias does overwrite an earlier alias.
				if(command2 == null || !command2.getName().equals(s)) {
					this.commandMap.put(s, command);
				}
			}
	      }
		return command;
	}
	
	private static String[] shiftArgs(String[] args) {
		String[] args2 = new String[args.length - 1];
		for (int i = 1; i < args.length; ++i) {
			args2[i - 1] = args[i];
		}
		return args2;
	}
	
	public List tabComplete(CommandSender invoker, String input)
	{
		// The limit of -1 keeps trailing empty strings, so "tp " splits into ["tp",""] and
		// completes the first argument rather than command names.
		String[] args = input.split(" ", -1);
		String name = args[0];
		if (args.length == 1)
		{
			ArrayList completions = new ArrayList();
			Iterator iterator = this.commandMap.entrySet().iterator();

			while (iterator.hasNext())
			{
				Map.Entry entry = (Map.Entry)iterator.next();

				if (CommandBase.matchesPrefix(name, (String)entry.getKey()) && ((Command)entry.getValue()).canUse(invoker))
				{
					completions.add(entry.getKey());
				}
			}

			return completions;
		}
		else
		{
			if (args.length > 1)
			{
				Command command = (Command)this.commandMap.get(name);

				if (command != null)
				{
					return command.tabComplete(invoker, shiftArgs(args));
				}
			}

			return null;
		}
	}
	
	public List listCommands(CommandSender invoker) {
		List commands = new ArrayList();
		Iterator iterator = this.commands.iterator();
		while (iterator.hasNext()) {
			Command command = (Command) iterator.next();
			if (command.canUse(invoker)) {
				commands.add(command);
			}
		}
		return commands;
	}

	public Map getCommandMap() {
		return this.commandMap;
	}
}
