package commands;

import app.client.Client;

public class SprintCommand extends Command {
	
	public SprintCommand() {
        this.getUsages().add("toggle - Toggle Sprint.");
        this.getUsages().add("mode [normal/fast]");
        this.getUsages().add("cycle - Cycles through the modes.");
	}

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.Sprint.toggle();
            return true;
        } else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2) {
                return false;
            }

            if (args[1].equalsIgnoreCase("normal")) {
                Client.Module.Sprint.setInt(0, 0);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("fast")) {
                Client.Module.Sprint.setInt(0, 1);
                Client.getConfigManager().update();
                return true;
            }
        } else if (args[0].equalsIgnoreCase("cycle")) {
            int currentMode = Client.Module.Sprint.getInt(0);

            currentMode++;

            if (currentMode > 1) {
                currentMode = 0;
            }

            Client.Module.Sprint.setInt(0, currentMode);

            return true;
        }

        return false;
    }

}
