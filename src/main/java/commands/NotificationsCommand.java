package commands;

import app.client.Client;

public class NotificationsCommand extends Command {
   public NotificationsCommand() {
      this.getUsages().add("toggle - Toggle Notifications. (Chat messages when people get close)");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.Notifications.toggle();
         return true;
      } else {
         return false;
      }
   }
}
