package commands;

import app.client.Client;

public class FreecamCommand extends Command {
	
	public FreecamCommand() {
		this.getUsages().add("toggle - Toggle Freecam. (Walk outside of your body)");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		if (args[0].equalsIgnoreCase("toggle")) {
			Client.getCheatModules().startFreecam();
			return true;
		}
		return false;
	}

}
