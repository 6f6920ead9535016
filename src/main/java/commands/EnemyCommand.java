package commands;

import app.client.Client;
import java.util.Iterator;

public class EnemyCommand extends Command {
   public EnemyCommand() {
      this.getUsages().add("add [username] - Adds [username] as an enemy.");
      this.getUsages().add("del [username] - Removes [username] from enemy list.");
      this.getUsages().add("list - View the enemy list.");
      this.getUsages().add("clear - Clear the enemy list.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else {
         String name;
         if (args[0].equalsIgnoreCase("add")) {
            if (args.length < 2) {
               return false;
            } else {
               name = Client.getPlayerList().resolveDisplayName(args[1]);
               if (Client.getPlayerList().addEnemy(name)) {
                  Client.getChatPrinter().addChatMessage("The user \"" + Client.Theme.Primary.getColor().getFormatCode() + (name != null ? name : args[1]) + Client.Theme.Secondary.getColor().getFormatCode() + "\" has been added to your enemy list.");
               } else {
                  Client.getChatPrinter().addChatMessage("The user \"" + Client.Theme.Primary.getColor().getFormatCode() + (name != null ? name : args[1]) + Client.Theme.Secondary.getColor().getFormatCode() + "\" is already on your enemy list.");
               }

               return true;
            }
         } else if (args[0].equalsIgnoreCase("del")) {
            if (args.length < 2) {
               return false;
            } else {
               name = Client.getPlayerList().resolveDisplayName(args[1]);
               if (Client.getPlayerList().removeEnemy(name)) {
                  Client.getChatPrinter().addChatMessage("The user \"" + Client.Theme.Primary.getColor().getFormatCode() + (name != null ? name : args[1]) + Client.Theme.Secondary.getColor().getFormatCode() + "\" has been removed to your enemy list.");
               } else {
                  Client.getChatPrinter().addChatMessage("The user \"" + Client.Theme.Primary.getColor().getFormatCode() + (name != null ? name : args[1]) + Client.Theme.Secondary.getColor().getFormatCode() + "\" is not on your enemy list.");
               }

               return true;
            }
         } else {
            String list;
            if (args[0].equalsIgnoreCase("list")) {
               Client.getChatPrinter().addChatMessage(Client.Theme.Primary.getColor().getFormatCode() + "Enemy List (" + Client.getPlayerList().getEnemies().size() + "):");
               if (Client.getPlayerList().getEnemies().size() < 1) {
                  Client.getChatPrinter().addChatMessage("Your enemy list is empty.");
                  return true;
               } else {
                  list = "";
                  Iterator iterator = Client.getPlayerList().getEnemies().iterator();

                  while(iterator.hasNext()) {
                     String enemy = (String)iterator.next();
                     list = list + enemy + ", ";
                  }

                  list = list.substring(0, list.length() - 2);
                  Client.getChatPrinter().addChatMessage(list);
                  return true;
               }
            } else if (args[0].equalsIgnoreCase("clear")) {
               Client.getPlayerList().getEnemies().clear();
               Client.getPlayerList().savePlayers();
               Client.getChatPrinter().addChatMessage("Enemy list has been cleared.");
               return true;
            } else {
               return false;
            }
         }
      }
   }
}
