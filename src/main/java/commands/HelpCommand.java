package commands;

import app.client.Client;
import java.util.Iterator;
import java.util.Set;

public class HelpCommand extends Command {
	public HelpCommand() {
		getUsages().add("about - View information about Nodus.");
		getUsages().add("commands - View the commands list.");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("about")) {
			Client.getChatPrinter().addChatMessage("Nodus created by "+Client.Theme.Primary.getColor().getCode()+"ExampleDev");
			Client.getChatPrinter().addChatMessage("------------------------------");
			Client.getChatPrinter().addChatMessage("http://videos.example/channel1");
			Client.getChatPrinter().addChatMessage("http://videos.example/channel2");
			Client.getChatPrinter().addChatMessage("http://client.example/");
			return true;
		} else if(args[0].equalsIgnoreCase("commands")) {
			Client.getChatPrinter().addChatMessage(Client.Theme.Primary.getColor().getCode()+"Commands ("+Client.getCommandManager().getCommands().size()+"):");  
			String tmp = "";
			Set set = Client.getCommandManager().getCommands().keySet();
			Iterator itr = set.iterator();
			while(itr.hasNext()) {
				tmp += itr.next() + ", ";
			}
			tmp = tmp.substring(0,tmp.length()-2);
			Client.getChatPrinter().addChatMessage(tmp);
			return true;
		}
		return false;
	}
}
