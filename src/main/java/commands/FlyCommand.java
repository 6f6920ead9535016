package commands;

import app.client.Client;

public class FlyCommand extends Command {
	
	public FlyCommand() {
		getUsages().add("toggle - Toggle fly.");
		getUsages().add("set [speed] - Set the fly speed. (Normal & 3D)");
		getUsages().add("mode [normal/3d/creative] - Change Fly mode.");
		getUsages().add("cycle - Cycles through the modes.");
		getUsages().add("up - Bind this for Normal Fly.");
		getUsages().add("down - Bind this for Normal Fly.");
	}
	
	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.Fly.toggle();
			return true;
		} else if(args[0].equalsIgnoreCase("set")) {
			if(args.length < 2) return false;
			float speed;
			try {
				speed = Float.parseFloat(args[1]);
			} catch(Exception ex) {
				return false;
			}
			Client.Module.Fly.setFloat(0, speed);
			Client.getConfigManager().save();
			return true;
		} else if(args[0].equalsIgnoreCase("mode")) {
			if(args.length < 2) return false;
			if(args[1].equalsIgnoreCase("normal")) {
				Client.Module.Fly.setInt(0, 0);
				Client.getConfigManager().save();
				return true;
			} else if(args[1].equalsIgnoreCase("3d")) {
				Client.Module.Fly.setInt(0, 1);
				Client.getConfigManager().save();
				return true;
			} else if(args[1].equalsIgnoreCase("creative")) {
				Client.Module.Fly.setInt(0, 2);
				Client.getConfigManager().save();
				return true;
			}
		} else if(args[0].equalsIgnoreCase("cycle")) {
			int temp = Client.Module.Fly.getInt(0) + 1;
			if(temp > 2) temp = 0;
			Client.Module.Fly.setInt(0, temp);
			return true;
		} else if(args[0].equalsIgnoreCase("up")) {
			return true;
		} else if(args[0].equalsIgnoreCase("down")) {
			return true;
		}
		return false;
	}
}
