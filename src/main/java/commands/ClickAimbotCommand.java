package commands;

import app.client.Client;

public class ClickAimbotCommand extends Command {
	public ClickAimbotCommand() {
		getUsages().add("toggle - Toggles ClickAimbot. (Aims at players (Server-Side))");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.ClickAimbot.toggle();
			return true;
		}
		return false;
	}
}
