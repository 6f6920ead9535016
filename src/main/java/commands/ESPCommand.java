package commands;

import app.client.Client;

public class ESPCommand extends Command {

	public ESPCommand() {
		getUsages().add("toggle - Toggles ESP. (Creates boxes/advanced nametags)");
		getUsages().add("mode [player/mob/both] - Changes the ESP mode.");
		getUsages().add("cycle - Cycles through the modes.");
	}
	
	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.ESP.toggle();
			return true;
		} else if(args[0].equalsIgnoreCase("mode")) {
			if(args.length < 2) return false;
			if(args[1].equalsIgnoreCase("player")) {
				Client.Module.ESP.setInt(0,0);
				Client.getConfigManager().save();
				return true;
			} else if(args[1].equalsIgnoreCase("mob")) {
				Client.Module.ESP.setInt(0,1);
				Client.getConfigManager().save();
				return true;
			} else if(args[1].equalsIgnoreCase("both")) {
				Client.Module.ESP.setInt(0,2);
				Client.getConfigManager().save();
				return true;
			}
		} else if(args[0].equalsIgnoreCase("cycle")) {
			int temp = Client.Module.ESP.getInt(0) + 1;
			if(temp > 2) temp = 0;
			Client.Module.ESP.setInt(0,temp);
			return true;
		}
		return false;
	}
}
