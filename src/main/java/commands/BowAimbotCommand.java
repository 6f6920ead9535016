package commands;

import app.client.Client;

public class BowAimbotCommand extends Command {
   public BowAimbotCommand() {
      this.getUsages().add("toggle - Toggle BowAimbot. (Shoots bows at entities. (Server-Side))");
      this.getUsages().add("mode [player/mob/both] - Change BowAimbot mode.");
      this.getUsages().add("cycle - Cycles through the modes.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.BowAimbot.toggle();
         return true;
      } else if (args[0].equalsIgnoreCase("mode")) {
         if (args.length < 2) {
            return false;
         } else if (args[1].equalsIgnoreCase("player")) {
            Client.Module.BowAimbot.setInt(0, 0);
            Client.getConfigManager().save();
            return true;
         } else if (args[1].equalsIgnoreCase("mob")) {
            Client.Module.BowAimbot.setInt(0, 1);
            Client.getConfigManager().save();
            return true;
         } else if (args[1].equalsIgnoreCase("both")) {
            Client.Module.BowAimbot.setInt(0, 2);
            Client.getConfigManager().save();
            return true;
         } else {
            return false;
         }
      } else if (args[0].equalsIgnoreCase("cycle")) {
         int mode = Client.Module.BowAimbot.getInt(0) + 1;
         if (mode > 2) {
            mode = 0;
         }

         Client.Module.BowAimbot.setInt(0, mode);
         return true;
      } else {
         return false;
      }
   }
}
