package commands;

import app.client.Client;

public class NoFallCommand extends Command {
	
	public NoFallCommand() {
		this.getUsages().add("toggle - Toggle NoFall.");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		if (args[0].equalsIgnoreCase("toggle")) {
			Client.Module.NoFall.toggle();
			return true;
		}
		return false;
	}

}
