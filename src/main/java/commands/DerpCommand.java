package commands;

import app.client.Client;

public class DerpCommand extends Command {
	
	public DerpCommand() {
        this.getUsages().add("toggle - Toggle Derp. (Derps your player)");
        this.getUsages().add("mode [normal/spin/head/hump/upsidedown] - Changes derp mode.");
        this.getUsages().add("cycle - Cycles through the modes.");
	}

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.Derp.toggle();
            return true;
        } else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2) {
                return false;
            }

            if (args[1].equalsIgnoreCase("normal")) {
                Client.Module.Derp.setInt(0, 0);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("spin")) {
                Client.Module.Derp.setInt(0, 1);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("head")) {
                Client.Module.Derp.setInt(0, 2);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("hump")) {
                Client.Module.Derp.setInt(0, 3);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("upsidedown")) {
                Client.Module.Derp.setInt(0, 4);
                Client.getConfigManager().update();
                return true;
            }
        } else if (args[0].equalsIgnoreCase("cycle")) {
            int currentMode = Client.Module.Derp.getInt(0);

            currentMode++;

            if (currentMode > 4) {
                currentMode = 0;
            }

            Client.Module.Derp.setInt(0, currentMode);

            return true;
        }

        return false;
    }

}
