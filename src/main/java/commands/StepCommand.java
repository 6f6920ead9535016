package commands;

import app.client.Client;

public class StepCommand extends Command {
	public StepCommand() {
		getUsages().add("toggle - Toggle Step. (Walk up blocks)");
		getUsages().add("set [height] - Set Step height.");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.Step.toggle();
			return true;
		} if(args[0].equalsIgnoreCase("set")) {
			if(args.length < 2) return false;
			float height;
			try {
				height = Float.parseFloat(args[1]);
			} catch(Exception ex) {
				return false;
			}
			Client.Module.Step.setFloat(0, height);
			Client.getConfigManager().save();
			if(Client.Module.Step.isEnabled()) {
				Client.getMinecraft().player.stepHeight = Client.Module.Step.getFloat(0);
			} else {
				Client.getMinecraft().player.stepHeight = 0.5f;
			}
			return true;
		}
		return false;
	}
}
