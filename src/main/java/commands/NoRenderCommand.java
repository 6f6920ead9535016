package commands;

import app.client.Client;

public class NoRenderCommand extends Command {
	public NoRenderCommand() {
		getUsages().add("toggle - Toggle NoRender. (Don't render entities)");
		getUsages().add("mode [items/mobs/both] - Changes NoRender mode.");
		getUsages().add("cycle - Cycles through the modes.");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.NoRender.toggle();
			return true;
		} else if(args[0].equalsIgnoreCase("mode")) {
			if(args.length < 2) return false;
			if(args[1].equalsIgnoreCase("items")) {
				Client.Module.NoRender.setInt(0, 0);
				Client.getConfigManager().save();
				return true;
			} else if(args[1].equalsIgnoreCase("mobs")) {
				Client.Module.NoRender.setInt(0, 1);
				Client.getConfigManager().save();
				return true;
			} else if(args[1].equalsIgnoreCase("both")) {
				Client.Module.NoRender.setInt(0, 2);
				Client.getConfigManager().save();
				return true;
			}
		} else if(args[0].equalsIgnoreCase("cycle")) {
			int temp = Client.Module.NoRender.getInt(0) + 1;
			if(temp > 2) temp = 0;
			Client.Module.NoRender.setInt(0, temp);
			return true;
		}
		return false;
	}
}
