package commands;

import accounts.DataFile;
import app.client.Client;
import java.util.Iterator;
import java.util.List;

public class SpamCommand extends Command {
	public SpamCommand() {
		getUsages().add("[file] - Spams the contents of [file].");
		getUsages().add("[amount] [message] - Spams [message] [amount] times.");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 2) {
			if(args.length < 1) return false;
			// a single argument names a file whose lines are sent one by one
			DataFile df = new DataFile("spamfiles/" + args[0] + ".txt");
			List l = df.readLines();
			if(l.size() < 1) {
				Client.getChatPrinter().addChatMessage("The file \""+Client.Theme.Primary.getColor().getCode()+args[0]+Client.Theme.Secondary.getColor().getCode()+"\".");
				return true;
			}
			Iterator itr = l.iterator();
			while(itr.hasNext()) {
				String msg = (String)itr.next();
				Client.getChatPrinter().sendChat(msg);
			}
			return true;
		}
		int amount;
		String message = "";
		try {
			amount = Integer.parseInt(args[0]);
			for(int i = 1; i < args.length; i++) {
				message += args[i] + " ";
			}
			message = message.substring(0,message.length()-1);
		} catch(Exception ex) {
			return false;
		}
		for(int i = 0; i < amount; i++) {
			Client.getChatPrinter().sendChat(message);
		}
		return true;
	}
}
