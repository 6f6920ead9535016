package commands;

import app.client.Client;
import unnamed.ClientPlayer2;
import unnamed.PositionPacket2;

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
		
		ClientPlayer2 player = Client.getMinecraft().player;

        int newY = 0;
        try {
            newY = (int) (player.posY + Integer.parseInt(args[0]));
        } catch (Exception e) {
            return false;
        }

        player.setPositionAndRotationSnap(player.posX, newY, player.posZ, player.rotationYaw, player.rotationPitch);

        PositionPacket2 positionPacket = new PositionPacket2(player.posX, (double) newY - 1D, newY,
            player.posZ, player.onGround);

        Client.sendPacket(positionPacket);
		
		return true;
	}
	
}
