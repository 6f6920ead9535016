package commands;

import app.client.Client;

public class SlowDownCommand extends Command {
	public SlowDownCommand() {
		getUsages().add("toggle - Toggle Slowdown. (Actually Anti-Slowdown. Don't get slowed down by crap)");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.SlowDown.toggle();
			return true;
		}
		return false;
	}
}
