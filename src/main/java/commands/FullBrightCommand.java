package commands;

import app.client.Client;

public class FullBrightCommand extends Command {
	
	public FullBrightCommand() {
        this.getUsages().add("toggle - Toggle Fullbright. (Lights up dark areas)");
	}

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.FullBright.toggle();
            return true;
        }

        return false;
    }

}
