// Stand-in for the game's in-game overlay (host, not part of this project).
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiIngame extends DrawHelper {

    private final ChatHud chatGui;
    private int updateCounter;

    public GuiIngame(Minecraft mc) {
        // chat lines shown are also printed, so that a run can be read
        this.chatGui = new ChatHud(mc) {
            @Override
            public void addMessage(String text, int id) {
                System.out.println("Chat: " + TextUtil.stripColorCodes(text));
                super.addMessage(text, id);
            }
        };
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

    public void updateTick() {
        ++this.updateCounter;
    }

    /** Draws the chat, its newest line 40 pixels above the bottom. */
    public void renderGameOverlay(int scaledHeight) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, scaledHeight - 48, 0.0F);
        this.chatGui.render(this.updateCounter);
        GL11.glPopMatrix();
    }
}
