package commands;

import app.client.Client;

public class AliasCommand extends Command {

	public AliasCommand() {
		getUsages().add("add [alias] [command] - Adds command alias [alias] that runs command [command].");
		getUsages().add("del [alias] - Removes command alias [alias].");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("add")) {
			if(args.length < 3) return false;
			if(!Client.getCommandManager().hasCommand(args[2])) {
				Client.getChatPrinter().addChatMessage("The command \""+Client.Theme.Primary.getColor().getCode()+args[2]+Client.Theme.Secondary.getColor().getCode()+"\" is not valid.");
				return true;
			}
			if(!Client.getAliasManager().containsAlias(args[1])) Client.getAliasManager().addAlias(args[1]);
			String tmpCmd = "";
			for(int i = 2; i < args.length; i++) {
				tmpCmd += args[i]+" ";
			}
			tmpCmd = tmpCmd.substring(0,tmpCmd.length()-1);
			Client.getAliasManager().getAlias(args[1]).getCommands().add(tmpCmd);
			Client.getAliasManager().saveAliases();
			Client.getChatPrinter().addChatMessage("The command \""+Client.Theme.Primary.getColor().getCode()+tmpCmd+Client.Theme.Secondary.getColor().getCode()+"\" has been added to \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\".");
			return true;
		} else if(args[0].equalsIgnoreCase("del")) {
			if(args.length < 2) return false;
			if(Client.getAliasManager().removeAlias(args[1])) {
				Client.getChatPrinter().addChatMessage("The alias \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\" has been removed.");
			} else {
				Client.getChatPrinter().addChatMessage("The alias \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\" does not exist.");
			}
			Client.getAliasManager().saveAliases();
			return true;
		}
		return false;
	}
}
