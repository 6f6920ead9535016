package commands;

import app.client.Client;

public class AutoFishCommand extends Command {
	
	public AutoFishCommand() {
		this.getUsages().add("toggle - Toggle AutoFish. (Automatically pulls and re-casts rod)");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		if (args[0].equalsIgnoreCase("toggle")) {
			Client.Module.AutoFish.toggle();
			return true;
		}
		return false;
	}

}
