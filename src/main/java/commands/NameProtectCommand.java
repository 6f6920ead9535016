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
			
			String username = Client.getPlayerList().resolveDisplayName(args[1]);
			
			if (Client.getPlayerList().addAlias(username, args[2])) {
				Client.getChatPrinter().sendMessage("The user \"" + Client.Theme.Primary.getColor().getCode() + (username != null ? username : args[1]) + Client.Theme.Secondary.getColor().getCode() + "\" has been added as \"" + Client.Theme.Primary.getColor().getCode() + args[2] + Client.Theme.Secondary.getColor().getCode() + "\".");
			} else {
				Client.getChatPrinter().sendMessage("The user \"" + Client.Theme.Primary.getColor().getCode() + (username != null ? username : args[1]) + Client.Theme.Secondary.getColor().getCode() + "\" is already being protected.");
			}
			return true;
		} else if (args[0].equalsIgnoreCase("del")) {
			if (args.length < 2) {
				return false;
			}
			
			if (Client.getPlayerList().removeAlias(args[1])) {
				Client.getChatPrinter().sendMessage("The protection \"" + Client.Theme.Primary.getColor().getCode() + args[1] + Client.Theme.Secondary.getColor().getCode() + "\" has been removed.");
			} else {
				Client.getChatPrinter().sendMessage("The protection \"" + Client.Theme.Primary.getColor().getCode() + args[1] + Client.Theme.Secondary.getColor().getCode() + "\" doesn't exist.");
			}
			
			return true;
		} else if (args[0].equalsIgnoreCase("get")) {
			if (args.length < 2) {
				return false;
			}
			
			String username = null;
			for (String protectedUsername : (Set<String>) Client.getPlayerList().getAliases().keySet()) {
				if (((String) Client.getPlayerList().getAliases().get(protectedUsername)).equalsIgnoreCase(args[1])) {
					username = protectedUsername;
				}
			}
			
			if (username == null) {
				Client.getChatPrinter().sendMessage("The protection \"" + Client.Theme.Primary.getColor().getCode() + args[1] + Client.Theme.Secondary.getColor().getCode() + "\" doesn't exist.");
			} else {
				Client.getChatPrinter().sendMessage("The user with protection \"" + Client.Theme.Primary.getColor().getCode() + args[1] + Client.Theme.Secondary.getColor().getCode() + "\" is \"" + Client.Theme.Primary.getColor().getCode() + username + Client.Theme.Secondary.getColor().getCode() + "\".");
			}
			
			return true;
		} else if (args[0].equalsIgnoreCase("list")) {
			Client.getChatPrinter().sendMessage(Client.Theme.Primary.getColor().getCode() + "Protection List (" + Client.getPlayerList().getAliases().size() + "):");
			
			if (Client.getPlayerList().getAliases().size() < 1) {
				Client.getChatPrinter().sendMessage("Your protect list is empty.");
				return true;
			}
			
			String output = "";
			for (String username : (Set<String>) Client.getPlayerList().getAliases().keySet()) {
				output += (String) Client.getPlayerList().getAliases().get(username) + " [" + username + "]" + ", ";
			}
			
			// Shave off the extra ", " from the String.
			output = output.substring(0, output.length() - 2);
			Client.getChatPrinter().sendMessage(output);
			
			return true;
		} else if (args[0].equalsIgnoreCase("clear")) {
			Client.getPlayerList().getAliases().clear();
			Client.getPlayerList().savePlayers();
			
			Client.getChatPrinter().sendMessage("Protect list has been cleared.");
			
			return true;
		}
		
		return false;
	}
	
}
