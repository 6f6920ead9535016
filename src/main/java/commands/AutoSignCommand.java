package commands;

import app.client.Client;

public class AutoSignCommand extends Command {

    public AutoSignCommand() {
        this.getUsages().add("toggle - Toggle AutoSign. (Places sign with set text)");
    }

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            if (Client.getCheatModules().getNames() == null) {
                Client.getChatPrinter().sendMessage("Place a sign to set the text first.");
                return true;
            }
            Client.Module.AutoSign.toggle();
            return true;
        }

        return false;
    }

}
