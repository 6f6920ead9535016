package commands;

import app.client.Client;

public class FastBreakCommand extends Command {
   public FastBreakCommand() {
      this.getUsages().add("toggle - Toggles FastBreak. (Break blocks fast)");
      this.getUsages().add("mode [normal/packet] - Change FastBreak mode. (Packet is Server-Side)");
      this.getUsages().add("cycle - Cycles through the modes.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.FastBreak.toggle();
         return true;
      } else if (args[0].equalsIgnoreCase("mode")) {
         if (args.length < 2) {
            return false;
         } else if (args[1].equalsIgnoreCase("normal")) {
            Client.Module.FastBreak.setInt(0, 0);
            Client.getConfigManager().save();
            return true;
         } else if (args[1].equalsIgnoreCase("packet")) {
            Client.Module.FastBreak.setInt(0, 1);
            Client.getConfigManager().save();
            return true;
         } else {
            return false;
         }
      } else if (args[0].equalsIgnoreCase("cycle")) {
         int mode = Client.Module.FastBreak.getInt(0) + 1;
         if (mode > 1) {
            mode = 0;
         }

         Client.Module.FastBreak.setInt(0, mode);
         return true;
      } else {
         return false;
      }
   }
}
