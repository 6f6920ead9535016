package commands;

import app.client.Client;

public class HighJumpCommand extends Command {
   public HighJumpCommand() {
      this.getUsages().add("toggle - Toggle HighJump. (Jump multiplier)");
      this.getUsages().add("set [height] - Set jump multiplier.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.HighJump.toggle();
         return true;
      } else if (args[0].equalsIgnoreCase("set")) {
         if (args.length < 2) {
            return false;
         } else {
            float height;
            try {
               height = Float.parseFloat(args[1]);
            } catch (Exception e) {
               return false;
            }

            Client.Module.HighJump.setFloat(0, height);
            Client.getConfigManager().save();
            return true;
         }
      } else {
         return false;
      }
   }
}
