package commands;

import accounts.CheatModules;
import app.client.Client;
import unnamed.EntityPlayer;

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
            Client.getCheatModules();
            CheatModules.setViewEntity((EntityPlayer) null);

            return true;
        }

        for (Object o : Client.getMinecraft().world.loadedEntityList) {
            if (o instanceof EntityPlayer && !((EntityPlayer) o).username.equals(Client.getMinecraft().session.name) && ((EntityPlayer) o).username.toLowerCase().contains(args[0].toLowerCase())) {
                Client.getCheatModules();
                CheatModules.setViewEntity((EntityPlayer) o);

                return true;
            }
        }

        Client.getChatPrinter().sendMessage("The user \"" + Client.Theme.Primary.getColor().getCode() + args[0] + Client.Theme.Secondary.getColor().getCode() + "\" is not on your radar.");

        return true;
    }

}
