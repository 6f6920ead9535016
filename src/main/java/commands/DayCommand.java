package commands;

import app.client.Client;

public class DayCommand extends Command {
	public DayCommand() {
		getUsages().add("toggle - Toggles Day. (Changes to day Client-Side)");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.Day.toggle();
			return true;
		}
		return false;
	}
}
