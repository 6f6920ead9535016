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
				Client.getConfigManager().addChatMessage("The command \""+Client.Theme.Primary.getColor().getCode()+args[2]+Client.Theme.Secondary.getColor().getCode()+"\" is not valid.");
				return true;
			}
			if(!Client.getModuleManager().containsAlias(args[1])) Client.getModuleManager().addAlias(args[1]);
			String tmpCmd = "";
			for(int i = 2; i < args.length; i++) {
				tmpCmd += args[i]+" ";
			}
			tmpCmd = tmpCmd.substring(0,tmpCmd.length()-1);
			Client.getModuleManager().getAlias(args[1]).getCommands().add(tmpCmd);
			Client.getModuleManager().saveAliases();
			Client.getConfigManager().addChatMessage("The command \""+Client.Theme.Primary.getColor().getCode()+tmpCmd+Client.Theme.Secondary.getColor().getCode()+"\" has been added to \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\".");
			return true;
		} else if(args[0].equalsIgnoreCase("del")) {
			if(args.length < 2) return false;
			if(Client.getModuleManager().removeAlias(args[1])) {
				Client.getConfigManager().addChatMessage("The alias \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\" has been removed.");
			} else {
				Client.getConfigManager().addChatMessage("The alias \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\" does not exist.");
			}
			Client.getModuleManager().saveAliases();
			return true;
		}
		return false;
	}
}
