// Stand-in for the game's client-side world (host, not part of this project).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class WorldClient extends World {

    /** Leaves the server (the client's disconnect command). */
    public void byte__5() {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getMinecraft();
        mc.loadWorld(null);
        mc.displayGuiScreen(new GameClient());
    }

    public Set entitySpawnQueue = new HashSet();

    /** The stand-in world has every column loaded. */
    public boolean blockExists(int x, int y, int z) {
        return true;
    }

    public void sendBlockBreakProgress(int entityId, int x, int y, int z, int progress) {
    }

    public void save() {
    }

    public boolean canBreakBlock(EntityPlayer player, int x, int y, int z, int side) {
        return false;
    }
}
