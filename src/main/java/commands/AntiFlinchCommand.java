package commands;

import app.client.Client;

public class AntiFlinchCommand extends Command {
	
	public AntiFlinchCommand() {
        this.getUsages().add("toggle - Toggles AntiFlinch.");
	}

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.NoFlinch.toggle();
            return true;
        }

        return false;
    }

}
