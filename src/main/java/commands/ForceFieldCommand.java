package commands;

import app.client.Client;

public class ForceFieldCommand extends Command {
	
	public ForceFieldCommand() {
        this.getUsages().add("toggle - Toggle ForceField. (Attacks entities around you)");
        this.getUsages().add("mode [player/mob/both] - Changes ForceField mode.");
        this.getUsages().add("cycle - Cycles through the modes.");
	}
	

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.ForceField.toggle();
            Client.getConfigManager().update();
            return true;
        } else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2) {
                return false;
            }

            if (args[1].equalsIgnoreCase("player")) {
                Client.Module.ForceField.setInt(0, 0);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("mob")) {
                Client.Module.ForceField.setInt(0, 1);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("both")) {
                Client.Module.ForceField.setInt(0, 2);
                Client.getConfigManager().update();
                return true;
            }
        } else if (args[0].equalsIgnoreCase("cycle")) {
            int mode = Client.Module.ForceField.getInt(0);

            mode++;

            if (mode > 2) {
                mode = 0;
            }

            Client.Module.ForceField.setInt(0, mode);

            return true;
        }

        return false;
    }

}
