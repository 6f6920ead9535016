package commands;

import app.client.Client;

public class BindCommand extends Command {
   public BindCommand() {
      this.getUsages().add("add [key] [command] - Add [command] to [key].");
      this.getUsages().add("del [key] - Clear [key].");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else {
         int key;
         int i;
         String command;
         if (args[0].equalsIgnoreCase("add")) {
            if (args.length < 3) {
               return false;
            } else {
               key = Client.getBindManager().getKeyIndex(args[1].toUpperCase());
               if (key < 1) {
                  Client.getChatPrinter().addChatMessage("The key \"" + Client.Theme.Primary.getColor().getFormatCode() + args[1] + Client.Theme.Secondary.getColor().getFormatCode() + "\" is not valid.");
                  return true;
               } else if (!Client.getCommandManager().hasCommand(args[2])) {
                  Client.getChatPrinter().addChatMessage("The command \"" + Client.Theme.Primary.getColor().getFormatCode() + args[2] + Client.Theme.Secondary.getColor().getFormatCode() + "\" is not valid.");
                  return true;
               } else {
                  if (!Client.getBindManager().hasBinding(key)) {
                     Client.getBindManager().createFolder(key);
                  }

                  String joined = "";

                  for(i = 2; i < args.length; ++i) {
                     joined = joined + args[i] + " ";
                  }

                  command = joined.substring(0, joined.length() - 1);
                  Client.getBindManager().getBinding(key).getCommands().add(command);
                  Client.getBindManager().save();
                  Client.getChatPrinter().addChatMessage("The command \"" + Client.Theme.Primary.getColor().getFormatCode() + command + Client.Theme.Secondary.getColor().getFormatCode() + "\" has been bound to \"" + Client.Theme.Primary.getColor().getFormatCode() + args[1] + Client.Theme.Secondary.getColor().getFormatCode() + "\".");
                  return true;
               }
            }
         } else if (args[0].equalsIgnoreCase("del")) {
            if (args.length < 2) {
               return false;
            } else {
               key = Client.getBindManager().getKeyIndex(args[1].toUpperCase());
               if (key < 1) {
                  Client.getChatPrinter().addChatMessage("The key \"" + Client.Theme.Primary.getColor().getFormatCode() + args[1] + Client.Theme.Secondary.getColor().getFormatCode() + "\" is not valid.");
                  return true;
               } else {
                  if (Client.getBindManager().removeBinding(key)) {
                     Client.getChatPrinter().addChatMessage("The key \"" + Client.Theme.Primary.getColor().getFormatCode() + args[1] + Client.Theme.Secondary.getColor().getFormatCode() + "\" has been unbound.");
                  } else {
                     Client.getChatPrinter().addChatMessage("The key \"" + Client.Theme.Primary.getColor().getFormatCode() + args[1] + Client.Theme.Secondary.getColor().getFormatCode() + "\" is not bound.");
                  }

                  return true;
               }
            }
         } else {
            return false;
         }
      }
   }
}
