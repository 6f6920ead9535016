package commands;

import app.client.Client;

public class SpiderCommand extends Command {
	
	public SpiderCommand() {
		this.getUsages().add("toggle - Toggle Spider. (Climb walls)");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		if (args[0].equalsIgnoreCase("toggle")) {
			Client.Module.Spider.toggle();
			return true;
		}
		return false;
	}

}
