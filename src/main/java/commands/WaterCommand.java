package commands;

import app.client.Client;

public class WaterCommand extends Command {
	public WaterCommand() {
		getUsages().add("toggle - Toggles Water. (Walk on water)");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.Water.toggle();
			return true;
		}
		return false;
	}
}
