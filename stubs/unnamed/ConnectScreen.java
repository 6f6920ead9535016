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

    /** No network: on the first tick it enters the stand-in world for this server. */
    @Override
    public void updateScreen() {
        this.mc.connect(this.host, this.port);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawCenteredString(this.fontRenderer, "Connecting to " + this.host + ":" + this.port + "...", this.width / 2, this.height / 2 - 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
