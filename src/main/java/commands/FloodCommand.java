package commands;

import accounts.DataFile;
import app.client.Client;
import java.util.Iterator;
import java.util.List;
import net.calsato.FloodThread;

public class FloodCommand extends Command {
   public FloodCommand() {
      this.getUsages().add("toggle - Toggle Flood.");
      this.getUsages().add("add [message] - Add [message] to the flood list.");
      this.getUsages().add("list - List all messages in the flood list.");
      this.getUsages().add("clear - Clear the flood list.");
      this.getUsages().add("set [interval(ms)] - Set the flood delay.");
      this.getUsages().add("load [spamfile] - Load [spamfile] into the flood list.");
      this.getUsages().add("save [spamfile] - Save the flood list as [spamfile]");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.Flood.toggle();
         if (!Client.Module.Flood.isEnabled()) {
            return true;
         } else {
            (new FloodThread()).start();
            return true;
         }
      } else if (args[0].equalsIgnoreCase("add")) {
         if (args.length < 2) {
            return false;
         } else {
            String joined = "";

            for(int i = 1; i < args.length; ++i) {
               joined = joined + args[i] + " ";
            }

            String message = joined.substring(0, joined.length() - 1);
            Client.getPendingTasks().add(message);
            Client.getChatPrinter().addChatMessage("The flood message \"" + Client.Theme.Primary.getColor().getFormatCode() + message + Client.Theme.Secondary.getColor().getFormatCode() + "\" has been added.");
            return true;
         }
      } else if (args[0].equalsIgnoreCase("list")) {
         Client.getChatPrinter().addChatMessage(Client.Theme.Primary.getColor().getFormatCode() + "Flood Messages (" + Client.getPendingTasks().size() + "):");
         if (Client.getPendingTasks().size() < 1) {
            Client.getChatPrinter().addChatMessage("The flood list is empty.");
         }

         Iterator iterator = Client.getPendingTasks().iterator();

         while(iterator.hasNext()) {
            String message = (String)iterator.next();
            Client.getChatPrinter().addChatMessage(message);
         }

         return true;
      } else if (args[0].equalsIgnoreCase("clear")) {
         Client.getPendingTasks().clear();
         Client.getChatPrinter().addChatMessage("The flood list has been cleared.");
         return true;
      } else {
         int interval;
         if (args[0].equalsIgnoreCase("set")) {
            if (args.length < 2) {
               return false;
            } else {
               try {
                  interval = Integer.parseInt(args[1]);
               } catch (Exception e) {
                  Client.getChatPrinter().addChatMessage("Interval must be a whole number. (In Milliseconds)");
                  return true;
               }

               Client.Module.Flood.setInt(0, interval);
               Client.getConfigManager().save();
               return true;
            }
         } else if (args[0].equalsIgnoreCase("load")) {
            if (args.length < 2) {
               return false;
            } else {
               List lines = (new DataFile("spamfiles/" + args[1] + ".txt")).readLines();
               if (lines.size() < 1) {
                  Client.getChatPrinter().addChatMessage("The spamfile " + args[1] + " does not exist.");
                  return true;
               } else {
                  Client.setPendingTasks(lines);
                  Client.getChatPrinter().addChatMessage("The spamfile " + args[1] + " has been loaded.");
                  return true;
               }
            }
         } else if (args[0].equalsIgnoreCase("save")) {
            if (args.length < 2) {
               return false;
            } else {
               (new DataFile("spamfiles/" + args[1] + ".txt")).writeLines(Client.getPendingTasks());
               Client.getChatPrinter().addChatMessage("The spamfile " + args[1] + " has been saved.");
               return true;
            }
         } else {
            return false;
         }
      }
   }
}
