package commands;

import app.client.Client;

public class AimBotCommand extends Command {

    public AimBotCommand() {
        this.getUsages().add("toggle - Toggles aimbot. (Aiming at entities)");
        this.getUsages().add("attack - Automatically attacks aimed entity.");
        this.getUsages().add("user [user] - Aims at a specific player.");
        this.getUsages().add("clear - Stops aiming at a specific player.");
        this.getUsages().add("mode [player/mob/both] - Changes Aimbot mode.");
        this.getUsages().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.AimBot.toggle();
            return true;
        } else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2) {
                return false;
            }

            if (args[1].equalsIgnoreCase("player")) {
                Client.Module.AimBot.setInt(0, 0);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("mob")) {
                Client.Module.AimBot.setInt(0, 1);
                Client.getConfigManager().update();
                return true;
            } else if (args[1].equalsIgnoreCase("both")) {
                Client.Module.AimBot.setInt(0, 2);
                Client.getConfigManager().update();
                return true;
            }
        } else if (args[0].equalsIgnoreCase("cycle")) {
            int mode = Client.Module.AimBot.getInt(0);

            mode++;

            if (mode > 2) {
                mode = 0;
            }

            Client.Module.AimBot.setInt(0, mode);

            return true;
        } else if (args[0].equalsIgnoreCase("user")) {
            if (args.length < 2) {
                return false;
            }

            Client.Module.AimBot.setString(0, args[1]);

            Client.getChatPrinter().sendMessage("Aimbot user set to " + Client.Theme.Primary.getColor().getCode() + args[1] + Client.Theme.Secondary.getColor().getCode() + ".");

            return true;
        } else if (args[0].equalsIgnoreCase("clear")) {
        	Client.Module.AimBot.setString(0, null);
        	return true;
        } else if (args[0].equalsIgnoreCase("attack")) {
        	Client.Module.AimBot.setFlag(0, !Client.Module.AimBot.getFlag(0));
        	return true;
        }

        return false;
    }

}
