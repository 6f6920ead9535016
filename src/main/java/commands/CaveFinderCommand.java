package commands;

import app.client.Client;

public class CaveFinderCommand extends Command {
	public CaveFinderCommand() {
		getUsages().add("toggle - Toggle CaveFinder. (Shows cave systems)");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.CaveFinder.toggle();
			Client.getMinecraft().kR.int_();
			return true;
		}
		return false;
	}
}
