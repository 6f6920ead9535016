package commands;

import app.client.Client;
import java.util.Set;

public class NameProtectCommand extends Command {
	
	public NameProtectCommand() {
		this.getUsages().add("add [username] [protection] - Mask [username] as [protection] (Client-Side)");
		this.getUsages().add("del [protection] - Remove mask [protection].");
		this.getUsages().add("get [protection] - Get [username] of [protection].");
		this.getUsages().add("list - View Name Protect list.");
		this.getUsages().add("clear - Clear Name Protect list.");
	}

	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		
		if (args[0].equalsIgnoreCase("add")) {
			if (args.length < 3) {
				return false;
			}
			
			String username = Client.getKeyManager().resolveDisplayName(args[1]);
			
			if (Client.getKeyManager().addAlias(username, args[2])) {
				Client.getConfigManager().sendMessage("The user \"" + Client.Theme.Primary.getColor().getCode() + (username != null ? username : args[1]) + Client.Theme.Secondary.getColor().getCode() + "\" has been added as \"" + Client.Theme.Primary.getColor().getCode() + args[2] + Client.Theme.Secondary.getColor().getCode() + "\".");
			} else {
				Client.getConfigManager().sendMessage("The user \"" + Client.Theme.Primary.getColor().getCode() + (username != null ? username : args[1]) + Client.Theme.Secondary.getColor().getCode() + "\" is already being protected.");
			}
			return true;
		} else if (args[0].equalsIgnoreCase("del")) {
			if (args.length < 2) {
				return false;
			}
			
			if (Client.getKeyManager().removeAlias(args[1])) {
				Client.getConfigManager().sendMessage("The protection \"" + Client.Theme.Primary.getColor().getCode() + args[1] + Client.Theme.Secondary.getColor().getCode() + "\" has been removed.");
			} else {
				Client.getConfigManager().sendMessage("The protection \"" + Client.Theme.Primary.getColor().getCode() + args[1] + Client.Theme.Secondary.getColor().getCode() + "\" doesn't exist.");
			}
			
			return true;
		} else if (args[0].equalsIgnoreCase("get")) {
			if (args.length < 2) {
				return false;
			}
			
			String username = null;
			for (String protectedUsername : (Set<String>) Client.getKeyManager().getAliases().keySet()) {
				if (((String) Client.getKeyManager().getAliases().get(protectedUsername)).equalsIgnoreCase(args[1])) {
					username = protectedUsername;
				}
			}
			
			if (username == null) {
				Client.getConfigManager().sendMessage("The protection \"" + Client.Theme.Primary.getColor().getCode() + args[1] + Client.Theme.Secondary.getColor().getCode() + "\" doesn't exist.");
			} else {
				Client.getConfigManager().sendMessage("The user with protection \"" + Client.Theme.Primary.getColor().getCode() + args[1] + Client.Theme.Secondary.getColor().getCode() + "\" is \"" + Client.Theme.Primary.getColor().getCode() + username + Client.Theme.Secondary.getColor().getCode() + "\".");
			}
			
			return true;
		} else if (args[0].equalsIgnoreCase("list")) {
			Client.getConfigManager().sendMessage(Client.Theme.Primary.getColor().getCode() + "Protection List (" + Client.getKeyManager().getAliases().size() + "):");
			
			if (Client.getKeyManager().getAliases().size() < 1) {
				Client.getConfigManager().sendMessage("Your protect list is empty.");
				return true;
			}
			
			String output = "";
			for (String username : (Set<String>) Client.getKeyManager().getAliases().keySet()) {
				output += (String) Client.getKeyManager().getAliases().get(username) + " [" + username + "]" + ", ";
			}
			
			// Shave off the extra ", " from the String.
			output = output.substring(0, output.length() - 2);
			Client.getConfigManager().sendMessage(output);
			
			return true;
		} else if (args[0].equalsIgnoreCase("clear")) {
			Client.getKeyManager().getAliases().clear();
			Client.getKeyManager().savePlayers();
			
			Client.getConfigManager().sendMessage("Protect list has been cleared.");
			
			return true;
		}
		
		return false;
	}
	
}
