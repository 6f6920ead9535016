package commands;

import app.client.Client;
import java.util.List;

public class FriendCommand extends Command {

	public FriendCommand() {
		getUsages().add("add [username] - Adds [username] as a friend.");
		getUsages().add("del [username] - Removes [username] from friend list.");
		getUsages().add("list - View the friend list.");
		getUsages().add("clear - Clear the friend list.");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("add")) {
			if(args.length < 2) return false;
			String username = Client.getKeyManager().resolveDisplayName(args[1]);
			if(Client.getKeyManager().addFriend(username)) {
				Client.getConfigManager().addChatMessage("The user \""+Client.Theme.Primary.getColor().getCode()+(username != null ? username : args[1])+Client.Theme.Secondary.getColor().getCode()+"\" has been added to your friend list.");
			} else {
				Client.getConfigManager().addChatMessage("The user \""+Client.Theme.Primary.getColor().getCode()+(username != null ? username : args[1])+Client.Theme.Secondary.getColor().getCode()+"\" is already on your friend list.");
			}
			return true;
		} else if(args[0].equalsIgnoreCase("del")) {
			if(args.length < 2) return false;
			String username = Client.getKeyManager().resolveDisplayName(args[1]);
			if(Client.getKeyManager().removeFriend(username)) {
				Client.getConfigManager().addChatMessage("The user \""+Client.Theme.Primary.getColor().getCode()+(username != null ? username : args[1])+Client.Theme.Secondary.getColor().getCode()+"\" has been removed to your friend list.");
			} else {
				Client.getConfigManager().addChatMessage("The user \""+Client.Theme.Primary.getColor().getCode()+(username != null ? username : args[1])+Client.Theme.Secondary.getColor().getCode()+"\" is not on your friend list.");
			}
			return true;
		} else if(args[0].equalsIgnoreCase("list")) {
			Client.getConfigManager().addChatMessage(Client.Theme.Primary.getColor().getCode()+"Friend List ("+Client.getKeyManager().getFriends().size()+"):");
			if(Client.getKeyManager().getFriends().size() < 1) {
				Client.getConfigManager().addChatMessage("Your friend list is empty.");
				return true;
			}
			String tmp = "";
			for(String s : (List<String>) Client.getKeyManager().getFriends()) {
				tmp += s + ", ";
			}
			tmp = tmp.substring(0, tmp.length()-2);
			Client.getConfigManager().addChatMessage(tmp);
			return true;
		} else if(args[0].equalsIgnoreCase("clear")) {
			Client.getKeyManager().getFriends().clear();
			Client.getKeyManager().savePlayers();
			Client.getConfigManager().addChatMessage("Friend list has been cleared.");
			return true;
		}
		return false;
	}
}
