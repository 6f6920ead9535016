package commands;

import app.client.Client;

public class AutoToolCommand extends Command {
   public AutoToolCommand() {
      this.getUsages().add("toggle - Toggle AutoTool. (Automatically switches to best tool)");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.AutoTool.toggle();
         return true;
      } else {
         return false;
      }
   }
}
