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

               Client.getHudManager().addBlock(blockId, Client.getColorByCode(args[2].charAt(0)));
               Client.getLabelManager().save();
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

               Client.getHudManager().removeBlock(blockId);
               Client.getLabelManager().save();
               return true;
            }
         } else if (args[0].equalsIgnoreCase("clear")) {
            iterator = Client.getHudManager().getBlocks().keySet().iterator();

            while(iterator.hasNext()) {
               iterator.next();
               iterator.remove();
            }

            Client.getLabelManager().save();
            return true;
         } else if (args[0].equalsIgnoreCase("list")) {
            Client.getConfigManager().addChatMessage(Client.Theme.Primary.getColor().getFormatCode() + "BlockESP List (" + Client.getHudManager().getBlocks().size() + "):");
            String list = "";

            for(iterator = Client.getHudManager().getBlocks().keySet().iterator(); iterator.hasNext(); list = list + ((Client.ChatColor)Client.getHudManager().getBlocks().get(id)).getFormatCode() + id + ", ") {
               id = (Integer)iterator.next();
            }

            if (!list.equals("")) {
               list = list.substring(0, list.length() - 2);
            }

            Client.getConfigManager().addChatMessage(list);
            return true;
         } else {
            return false;
         }
      }
   }
}
