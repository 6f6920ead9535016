package commands;

import app.client.Client;

public class WallHackCommand extends Command {
	
	public WallHackCommand() {
		this.getUsages().add("toggle - Toggle WallHack. (See entities through walls)");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		if (args[0].equalsIgnoreCase("toggle")) {
			Client.Module.WallHack.toggle();
			return true;
		}
		return false;
	}

}
