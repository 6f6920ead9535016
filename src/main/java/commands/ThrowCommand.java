package commands;

import app.client.Client;
import unnamed.ItemSpawnPacket;

public class ThrowCommand extends Command {
	
	public ThrowCommand() {
        this.getUsages().add("[amount] - Throws [amount] projectiles.");
	}
	
	@Override
	public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        int toThrow = 0;

        try {
            toThrow = Integer.parseInt(args[0]);
        } catch (Exception e) {
            return false;
        }

        for (int i = 0; i < toThrow; i++) {
            Client.sendPacket(new ItemSpawnPacket(-1, -1, -1, 255, Client.getMinecraft().player.inventory.getSelectedItem(), -1.0F, -1.0F, -1.0F));
        }

        return true;
	}
}
