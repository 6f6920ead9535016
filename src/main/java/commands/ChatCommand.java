package commands;

import app.client.Client;

public class ChatCommand extends Command {
   public ChatCommand() {
      this.getUsages().add("[msg] - Sends [msg] to the server.");
      this.getUsages().add("clear - Clears the chat.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("clear")) {
         Client.getMinecraft().ingameGui.getChatGui().clear();
         return true;
      } else {
         String joined = "";

         for(int i = 0; i < args.length; ++i) {
            joined = joined + args[i] + " ";
         }

         String message = joined.substring(0, joined.length() - 1);
         Client.getChatPrinter().sendChat(message);
         return true;
      }
   }
}
