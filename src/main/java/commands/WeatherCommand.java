package commands;

import app.client.Client;

public class WeatherCommand extends Command {
	
	public WeatherCommand() {
		this.getUsages().add("toggle - Toggles Weather. (Disables Rain/Snow/Dark Sky)");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		if (args[0].equalsIgnoreCase("toggle")) {
			Client.Module.Weather.toggle();
			return true;
		}
		return false;
	}

}
