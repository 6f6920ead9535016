package commands;

import app.client.Client;

public class ChestFinderCommand extends Command {
   public ChestFinderCommand() {
      this.getUsages().add("toggle - Toggles ChestFinder. (Highlights chests)");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.ChestFinder.toggle();
         return true;
      } else {
         return false;
      }
   }
}
