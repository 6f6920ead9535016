package commands;

import app.client.Client;

public class FastPlaceCommand extends Command {
	
	public FastPlaceCommand() {
		this.getUsages().add("toggle - Toggle FastPlace.");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		if (args[0].equalsIgnoreCase("toggle")) {
			Client.Module.FastPlace.toggle();
			return true;
		}
		return false;
	}

}
