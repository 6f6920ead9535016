package commands;

import app.client.Client;

public class BuildCommand extends Command {
	public BuildCommand() {
		getUsages().add("toggle - Toggle Build. (Automatically builds shapes)");
		getUsages().add("mode [pole/wall/floor/swastika] - Change Build mode.");
		getUsages().add("cycle - Cycles through the modes.");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.Build.toggle();
			return true;
		} else if(args[0].equalsIgnoreCase("mode")) {
			if(args.length < 2) return false;
			if(args[1].equalsIgnoreCase("pole")) {
				Client.Module.Build.setInt(0, 0);
				Client.getConfigManager().save();
				return true;
			} else if(args[1].equalsIgnoreCase("wall")) {
				Client.Module.Build.setInt(0, 1);
				Client.getConfigManager().save();
				return true;
			} else if(args[1].equalsIgnoreCase("floor")) {
				Client.Module.Build.setInt(0, 2);
				Client.getConfigManager().save();
				return true;
			} else if(args[1].equalsIgnoreCase("swastika")) {
				Client.Module.Build.setInt(0, 3);
				Client.getConfigManager().save();
				return true;
			}
		} else if(args[0].equalsIgnoreCase("cycle")) {
			int temp = Client.Module.Build.getInt(0) + 1;
			if(temp > 3) temp = 0;
			Client.Module.Build.setInt(0, temp);
			return true;
		}
		return false;
	}
}
