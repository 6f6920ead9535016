package commands;

import app.client.Client;

public class AutoEggCommand extends Command {
	public AutoEggCommand() {
		getUsages().add("toggle - Turns on AutoEgg. (Spams Mob Eggs)");
		getUsages().add("set [amount] - Sets the amount of eggs to be spammed.");
	}

	@Override
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.AutoEgg.toggle();
			return true;
		} else if(args[0].equalsIgnoreCase("set")) {
			if(args.length < 2) return false;
			int amount;
			try {
				amount = Integer.parseInt(args[1]);
			} catch(Exception ex) {
				return false;
			}
			Client.Module.AutoEgg.setInt(0, amount);
			Client.getConfigManager().save();
			Client.getChatPrinter().addChatMessage("AutoEgg amount set to \""+Client.Theme.Primary.getColor().getCode()+amount+Client.Theme.Secondary.getColor().getCode()+"\".");
			return true;
		}
		return false;
	}
}
