package commands;

import app.client.Client;

public class RadarCommand extends Command {

    public RadarCommand() {
        this.getUsages().add("toggle - Toggle Radar.");
        this.getUsages().add("mode [text/gui] - Change Radar mode.");
        this.getUsages().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.Radar.toggle();
            Client.getConfigManager().update();
            return true;
        } else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2) {
                return false;
            }

            if (args[1].equalsIgnoreCase("text")) {
                Client.Module.Radar.setInt(0, 0);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("gui")) {
                Client.Module.Radar.setInt(0, 1);
                Client.getConfigManager().update();
                return true;
            }
        } else if (args[0].equalsIgnoreCase("cycle")) {
            int currentMode = Client.Module.Radar.getInt(0);

            currentMode++;

            if (currentMode > 1) {
                currentMode = 0;
            }

            Client.Module.Radar.setInt(0, currentMode);

            return true;
        }

        return false;
    }

}
