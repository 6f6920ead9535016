package commands;

import app.client.Client;

public class TimerCommand extends Command {

	public TimerCommand() {
		this.getUsages().add("toggle - Toggles Timer.");
		this.getUsages().add("set [speed] - Set Time speed. (Game speed)");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		
		if (args[0].equalsIgnoreCase("toggle")) {
			Client.Module.Timer.toggle();
			return true;
		} else if (args[0].equalsIgnoreCase("set")) {
			if (args.length < 2) {
				return false;
			}
			
			float newSpeed;
			try {
				newSpeed = Float.parseFloat(args[1]);
			} catch (Exception e) {
				return false;
			}
			
			Client.Module.Timer.setFloat(0, newSpeed);
			Client.getConfigManager().update();
			return true;
		}
		
		return false;
	}
	
}
