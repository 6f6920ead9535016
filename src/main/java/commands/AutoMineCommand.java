package commands;

import app.client.Client;

public class AutoMineCommand extends Command {

	public AutoMineCommand() {
		getUsages().add("toggle - Toggles AutoMine. (Automatically hits blocks)");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.AutoMine.toggle();
			return true;
		}
		return false;
	}
}
