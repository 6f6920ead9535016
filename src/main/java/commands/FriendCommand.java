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
			String username = Client.getPlayerList().resolveDisplayName(args[1]);
			if(Client.getPlayerList().addFriend(username)) {
				Client.getChatPrinter().addChatMessage("The user \""+Client.Theme.Primary.getColor().getCode()+(username != null ? username : args[1])+Client.Theme.Secondary.getColor().getCode()+"\" has been added to your friend list.");
			} else {
				Client.getChatPrinter().addChatMessage("The user \""+Client.Theme.Primary.getColor().getCode()+(username != null ? username : args[1])+Client.Theme.Secondary.getColor().getCode()+"\" is already on your friend list.");
			}
			return true;
		} else if(args[0].equalsIgnoreCase("del")) {
			if(args.length < 2) return false;
			String username = Client.getPlayerList().resolveDisplayName(args[1]);
			if(Client.getPlayerList().removeFriend(username)) {
				Client.getChatPrinter().addChatMessage("The user \""+Client.Theme.Primary.getColor().getCode()+(username != null ? username : args[1])+Client.Theme.Secondary.getColor().getCode()+"\" has been removed to your friend list.");
			} else {
				Client.getChatPrinter().addChatMessage("The user \""+Client.Theme.Primary.getColor().getCode()+(username != null ? username : args[1])+Client.Theme.Secondary.getColor().getCode()+"\" is not on your friend list.");
			}
			return true;
		} else if(args[0].equalsIgnoreCase("list")) {
			Client.getChatPrinter().addChatMessage(Client.Theme.Primary.getColor().getCode()+"Friend List ("+Client.getPlayerList().getFriends().size()+"):");
			if(Client.getPlayerList().getFriends().size() < 1) {
				Client.getChatPrinter().addChatMessage("Your friend list is empty.");
				return true;
			}
			String tmp = "";
			for(String s : (List<String>) Client.getPlayerList().getFriends()) {
				tmp += s + ", ";
			}
			tmp = tmp.substring(0, tmp.length()-2);
			Client.getChatPrinter().addChatMessage(tmp);
			return true;
		} else if(args[0].equalsIgnoreCase("clear")) {
			Client.getPlayerList().getFriends().clear();
			Client.getPlayerList().savePlayers();
			Client.getChatPrinter().addChatMessage("Friend list has been cleared.");
			return true;
		}
		return false;
	}
}
