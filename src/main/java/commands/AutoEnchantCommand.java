package commands;

import app.client.Client;

public class AutoEnchantCommand extends Command {
   public AutoEnchantCommand() {
      this.getUsages().add("toggle - Toggles AutoEnchant (Cycles through levels)");
      this.getUsages().add("set [int/auto] - Set what level to stop at or Auto to find your level.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.AutoEnchant.toggle();
         return true;
      } else if (args[0].equalsIgnoreCase("set")) {
         if (args.length < 2) {
            return false;
         }

         int level;
         try {
            level = Integer.parseInt(args[1]);
         } catch (Exception e) {
            if (args[1].equalsIgnoreCase("auto")) {
               Client.Module.AutoEnchant.setInt(0, 0);
               Client.getConfigManager().save();
               return true;
            } else {
               return false;
            }
         }

         Client.Module.AutoEnchant.setInt(0, level);
         Client.getConfigManager().save();
         return true;
      } else {
         return false;
      }
   }
}
