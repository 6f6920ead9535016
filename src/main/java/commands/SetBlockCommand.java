package commands;

import app.client.Client;
import unnamed.PositionPacket2;

public class SetBlockCommand extends Command {

    public SetBlockCommand() {
        getUsages().add("[x] [y] [z]");
    }

    @Override
    public boolean execute(String[] args) {
        if (args.length < 3) return false;

        int x, y, z;

        try {
            x = Integer.parseInt(args[0]);
            y = Integer.parseInt(args[1]);
            z = Integer.parseInt(args[2]);
        }catch (Exception e) {
            return false;
        }


        Client.getMinecraft().player.setPositionAndRotationSnap(x, y, z, Client.getMinecraft().player.rotationYaw, Client.getMinecraft().player.rotationPitch);
        Client.sendPacket(new PositionPacket2(x, y - 1.0, y, z, true));
        Client.sendPacket(new PositionPacket2(x, y - 1.0, y, z, true));
        Client.sendPacket(new PositionPacket2(x, y - 1.0, y, z, true));

        return true;
    }

}
