// Stand-in for the game's client-side world (host, not part of this project).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class WorldClient extends World {

    /** Leaves the server (the client's disconnect command): says so and closes the connection; the handler notices on its next tick. */
    public void byte__5() {
        NetClientHandler handler = net.minecraft.client.Minecraft.getMinecraft().netHandler;
        handler.addToSendQueue(new DisconnectPacket());
        handler.netManager.closeConnection("disconnect.closed");
    }

    public Set entitySpawnQueue = new HashSet();

    /** The stand-in world has every column loaded. */
    public boolean blockExists(int x, int y, int z) {
        return true;
    }

    /**
     * Empty here, whereas the game's world passes block-breaking progress on to its listeners, for
     * example so the crack overlay is drawn.
     */
    public void sendBlockBreakProgress(int entityId, int x, int y, int z, int progress) {
    }

    public void save() {
    }

    public boolean canBreakBlock(EntityPlayer player, int x, int y, int z, int side) {
        return false;
    }
}
