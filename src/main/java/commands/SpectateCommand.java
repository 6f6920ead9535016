package commands;

import accounts.CheatModules;
import app.client.Client;
import unnamed.x4;

public class SpectateCommand extends Command {

    public SpectateCommand() {
        this.getUsages().add("[username] - Spectate [username]. (Must be in Radar)");
        this.getUsages().add("clear - Reset camera.");
    }

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("clear")) {
            Client.getRenderManager();
            CheatModules.setViewEntity((x4) null);

            return true;
        }

        for (Object o : Client.getMinecraft().kS.A) {
            if (o instanceof x4 && !((x4) o).hC.equals(Client.getMinecraft().kN.a) && ((x4) o).hC.toLowerCase().contains(args[0].toLowerCase())) {
                Client.getRenderManager();
                CheatModules.setViewEntity((x4) o);

                return true;
            }
        }

        Client.getConfigManager().sendMessage("The user \"" + Client.Theme.Primary.getColor().getCode() + args[0] + Client.Theme.Secondary.getColor().getCode() + "\" is not on your radar.");

        return true;
    }

}
