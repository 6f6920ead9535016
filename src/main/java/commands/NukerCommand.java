package commands;

import app.client.Client;

public class NukerCommand extends Command {
   public NukerCommand() {
      this.getUsages().add("toggle - Toggle Nuker. (Breaks blocks around you)");
      this.getUsages().add("mode [survival/creative/smasher/click] - Changes Nuker mode.");
      this.getUsages().add("cycle - Cycles through the modes.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.Nuker.toggle();
         Client.Module.Nuker.setInt(1, 0);
         return true;
      } else if (args[0].equalsIgnoreCase("mode")) {
         if (args.length < 2) {
            return false;
         } else if (args[1].equalsIgnoreCase("survival")) {
            Client.Module.Nuker.setInt(0, 0);
            Client.getConfigManager().save();
            return true;
         } else if (args[1].equalsIgnoreCase("creative")) {
            Client.Module.Nuker.setInt(0, 2);
            Client.getConfigManager().save();
            return true;
         } else if (args[1].equalsIgnoreCase("smasher")) {
            Client.Module.Nuker.setInt(0, 1);
            Client.getConfigManager().save();
            return true;
         } else if (args[1].equalsIgnoreCase("click")) {
            Client.Module.Nuker.setInt(0, 3);
            Client.getConfigManager().save();
            return true;
         } else {
            return false;
         }
      } else if (args[0].equalsIgnoreCase("cycle")) {
         int mode = Client.Module.Nuker.getInt(0) + 1;
         if (mode > 3) {
            mode = 0;
         }

         Client.Module.Nuker.setInt(0, mode);
         return true;
      } else {
         return false;
      }
   }
}
