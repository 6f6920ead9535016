package commands;

import app.client.Client;
import java.util.List;

public class StealCommand extends Command {
	public StealCommand() {
		getUsages().add("add [id] - Add [id] to the steal list.");
		getUsages().add("del [id] - Remove [id] from the steal list.");
		getUsages().add("list - View all the item ID's on the steal list.");
	}
	
	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("add")) {
			if(args.length < 2) return false;
			int id;
			try {
				id = Integer.parseInt(args[1]);
			} catch(Exception ex) {
				return false;
			}
			if(!Client.getCheatModules().getStealList().contains(id)) Client.getCheatModules().getStealList().add(new Integer(id));
			Client.getConfigManager().save();
			return true;
		} else if(args[0].equalsIgnoreCase("del")) {
			if(args.length < 2) return false;
			int id;
			try {
				id = Integer.parseInt(args[1]);
			} catch(Exception ex) {
				return false;
			}
			if(Client.getCheatModules().getStealList().contains(id)) Client.getCheatModules().getStealList().remove(new Integer(id));
			Client.getConfigManager().save();
			return true;
		} else if(args[0].equalsIgnoreCase("list")) {
			Client.getChatPrinter().addChatMessage(Client.Theme.Primary.getColor().getCode()+"Steal Items:");
			String tmp = "";
			for(int i : (List<Integer>) Client.getCheatModules().getStealList()) {
				tmp += i+", ";
			}
			if(tmp.length() > 2) tmp = tmp.substring(0, tmp.length()-2);
			Client.getChatPrinter().addChatMessage(tmp);
			return true;
		}
		return false;
	}
}
