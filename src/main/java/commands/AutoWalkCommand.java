package commands;

import app.client.Client;

public class AutoWalkCommand extends Command {
	
	public AutoWalkCommand() {
        this.getUsages().add("toggle - Toggle AutoWalk. (Automatically walks forward)");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		if (args[0].equalsIgnoreCase("toggle")) {
			Client.Module.AutoWalk.toggle();
			return true;
		}
		return false;
	}

}
