package commands;

import app.client.Client;

public class HealthCommand extends Command {
   public HealthCommand() {
      this.getUsages().add("toggle - Toggle Health. (Executes [command] when you reach [health])");
      this.getUsages().add("set [health] - Set the Health level.");
      this.getUsages().add("command [command [args]] - Set the Health command.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else {
         int value;
         if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.Health.toggle();
            return true;
         } else if (args[0].equalsIgnoreCase("set")) {
            if (args.length < 2) {
               return false;
            } else {
               try {
                  value = Integer.parseInt(args[1]);
               } catch (Exception e) {
                  return false;
               }

               Client.getChatPrinter().addChatMessage("The health level has been set to \"" + Client.Theme.Primary.getColor().getFormatCode() + value + Client.Theme.Secondary.getColor().getFormatCode() + "\".");
               Client.Module.Health.setInt(0, value);
               Client.getConfigManager().save();
               return true;
            }
         } else if (args[0].equalsIgnoreCase("command")) {
            if (args.length < 2) {
               return false;
            } else if (!Client.getCommandManager().hasCommand(args[1])) {
               Client.getChatPrinter().addChatMessage("The command \"" + Client.Theme.Primary.getColor().getFormatCode() + args[1] + Client.Theme.Secondary.getColor().getFormatCode() + "\" is not valid.");
               return true;
            } else {
               String joined = "";

               for(value = 1; value < args.length; ++value) {
                  joined = joined + args[value] + " ";
               }

               String command = joined.substring(0, joined.length() - 1);
               Client.getChatPrinter().addChatMessage("The health command has been set to \"" + Client.Theme.Primary.getColor().getFormatCode() + command + Client.Theme.Secondary.getColor().getFormatCode() + "\".");
               Client.Module.Health.setString(0, command);
               Client.getConfigManager().save();
               return true;
            }
         } else {
            return false;
         }
      }
   }
}
