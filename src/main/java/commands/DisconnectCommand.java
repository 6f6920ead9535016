package commands;

import app.client.Client;

public class DisconnectCommand extends Command {
   public DisconnectCommand() {
      this.getUsages().add("toggle - Not a toggle but ok. (Disconnects from the server)");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.getMinecraft().world.byte__5();
         return true;
      } else {
         return false;
      }
   }
}
