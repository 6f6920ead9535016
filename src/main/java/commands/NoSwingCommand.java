package commands;

import app.client.Client;

public class NoSwingCommand extends Command {
   public NoSwingCommand() {
      this.getUsages().add("toggle - Toggle NoSwing.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.NoSwing.toggle();
         return true;
      } else {
         return false;
      }
   }
}
