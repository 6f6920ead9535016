// Stand-in for the game's in-game overlay (host, not part of this project).
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiIngame extends DrawHelper {

    private final ChatHud chatGui;
    private int updateCounter;

    public GuiIngame(Minecraft mc) {
        this.chatGui = new ChatHud(mc);
    }

    public ChatHud getChatGui() {
        return this.chatGui;
    }

    public ChatHud getChat() {
        return this.getChatGui();
    }

    public int getUpdateCounter() {
        return this.updateCounter;
    }
}
