package commands;

import app.client.Client;

public class SneakCommand extends Command {
	
	public SneakCommand() {
        this.getUsages().add("toggle - Toggle Sneak.");
        this.getUsages().add("mode [packet/shift] - Change Sneak mode. (Packet is Server-Side)");
        this.getUsages().add("cycle - Cycles through the modes.");
	}

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.Sneak.toggle();
            return true;
        } else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2) {
                return false;
            }

            if (args[1].equalsIgnoreCase("packet")) {
                Client.Module.Sneak.setInt(0, 0);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("shift")) {
                Client.Module.Sneak.setInt(0, 1);
                Client.getConfigManager().update();
                return true;
            }
        } else if (args[0].equalsIgnoreCase("cycle")) {
            int currentMode = Client.Module.Sneak.getInt(0);

            currentMode++;

            if (currentMode > 1) {
                currentMode = 0;
            }

            Client.Module.Sneak.setInt(0, currentMode);

            return true;
        }

        return false;
    }

}
