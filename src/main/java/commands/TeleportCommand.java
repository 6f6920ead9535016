package commands;

import app.client.Client;
import unnamed.afo;
import unnamed.dj;

public class TeleportCommand extends Command {
	
	public TeleportCommand() {
        this.getUsages().add("[amount] - Teleport UP [amount] blocks.");
        this.getUsages().add("-[amount] - Teleport DOWN [amount] blocks.");
	}
	
	@Override
	public boolean execute(String[] args) {
		if (args.length < 1) {
			return false;
		}
		
		dj player = Client.getMinecraft().kQ;

        int newY = 0;
        try {
            newY = (int) (player.K + Integer.parseInt(args[0]));
        } catch (Exception e) {
            return false;
        }

        player.if__4(player.L, newY, player.J, player.F, player.y);

        afo positionPacket = new afo(player.L, (double) newY - 1D, newY,
            player.J, player.q);

        Client.sendPacket(positionPacket);
		
		return true;
	}
	
}
