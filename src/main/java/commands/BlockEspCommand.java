package commands;

import app.client.Client;
import java.util.Iterator;

public class BlockEspCommand extends Command {
   public BlockEspCommand() {
      this.getUsages().add("toggle - Toggles block ESP.");
      this.getUsages().add("add [id] [color] - Add [id] ore to the blockESP list with [color].");
      this.getUsages().add("del [id] - Remove [id] ore from the blockESP list.");
      this.getUsages().add("clear");
      this.getUsages().add("list - View all ore [id]'s and [colors]'s on the blockESP list.");
   }

   @Override
   public boolean execute(String[] args) {
      if (args.length < 1) {
         return false;
      } else if (args[0].equalsIgnoreCase("toggle")) {
         Client.Module.BlockESP.toggle();
         return true;
      } else {
         Iterator iterator;
         Integer id;
         if (args[0].equalsIgnoreCase("add")) {
            if (args.length < 3) {
               return false;
            } else {
               int blockId;
               try {
                  blockId = Integer.parseInt(args[1]);
               } catch (Exception e) {
                  return false;
               }

               Client.getBlockEspManager().addBlock(blockId, Client.getColorByCode(args[2].charAt(0)));
               Client.getConfigManager().save();
               return true;
            }
         } else if (args[0].equalsIgnoreCase("del")) {
            if (args.length < 2) {
               return false;
            } else {
               int blockId;
               try {
                  blockId = Integer.parseInt(args[1]);
               } catch (Exception e) {
                  return false;
               }

               Client.getBlockEspManager().removeBlock(blockId);
               Client.getConfigManager().save();
               return true;
            }
         } else if (args[0].equalsIgnoreCase("clear")) {
            iterator = Client.getBlockEspManager().getBlocks().keySet().iterator();

            while(iterator.hasNext()) {
               iterator.next();
               iterator.remove();
            }

            Client.getConfigManager().save();
            return true;
         } else if (args[0].equalsIgnoreCase("list")) {
            Client.getChatPrinter().addChatMessage(Client.Theme.Primary.getColor().getFormatCode() + "BlockESP List (" + Client.getBlockEspManager().getBlocks().size() + "):");
            String list = "";

            for(iterator = Client.getBlockEspManager().getBlocks().keySet().iterator(); iterator.hasNext(); list = list + ((Client.ChatColor)Client.getBlockEspManager().getBlocks().get(id)).getFormatCode() + id + ", ") {
               id = (Integer)iterator.next();
            }

            if (!list.equals("")) {
               list = list.substring(0, list.length() - 2);
            }

            Client.getChatPrinter().addChatMessage(list);
            return true;
         } else {
            return false;
         }
      }
   }
}
