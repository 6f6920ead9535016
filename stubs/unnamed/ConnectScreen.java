// Stand-in for the game's connecting screen (host, not part of this project).
package unnamed;

import net.minecraft.client.Minecraft;

public class ConnectScreen extends GuiScreen {

    public final String host;
    public final int port;

    public ConnectScreen(Minecraft mc, String host, int port) {
        this.mc = mc;
        this.host = host;
        this.port = port;
    }
}
