package commands;

import app.client.Client;

public class DisableAllCommand extends Command {
   public DisableAllCommand() {
      this.getUsages().add("toggle - Not a toggle but ok. (Disables all mods)");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.getCheatModules().disableAll(true);
         return true;
      } else {
         return false;
      }
   }
}
