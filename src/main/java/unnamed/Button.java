/*
 * Draws a labelled button from the shared GUI texture and answers hit tests. drawButton takes a
 * texture row and label colour from getHoverState, draws the background in two halves, runs the
 * drawExtra hook, then centres displayString. isMouseOver is the click test, and unlike the hover
 * highlight it also requires enabled and visible.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class Button extends DrawHelper {

    protected int width = 200;
    protected int height = 20;
    public int x;
    public int y;
    public String displayString;
    public int id;
    public boolean enabled = true;
    public boolean visible = true;

    public Button(int id, int x, int y, String displayString) {
        this(id, x, y, 200, 20, displayString);
    }

    public Button(int id, int x, int y, int width, int height, String displayString) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.displayString = displayString;
    }

    /**
     * Returns 0 when disabled, 2 when enabled and hovered, and 1 otherwise, so disabled wins even
     * under the mouse.
     */
    protected int getHoverState(boolean mouseOver) {
        byte state = 1;

        if (!this.enabled) {
            state = 0;
        } else if (mouseOver) {
            state = 2;
        }

        return state;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!this.visible) {
            return;
        }

        FontRenderer fontRenderer = mc.fontRenderer;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.textureManager.getTexture("/gui/gui.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // This test ignores enabled; getHoverState applies it afterwards.
        boolean mouseOver = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
        int hoverState = this.getHoverState(mouseOver);
        // Row offset 46 + hoverState * 20 gives 46, 66 or 86. The halves use texture columns
        // 0..width/2 and 200-width/2..200, so a 100-wide button keeps both ends of the strip.
        this.drawTexturedModalRect(this.x, this.y, 0, 46 + hoverState * 20, this.width / 2, this.height);
        this.drawTexturedModalRect(this.x + this.width / 2, this.y, 200 - this.width / 2, 46 + hoverState * 20, this.width / 2, this.height);
        this.drawExtra(mc, mouseX, mouseY);
        int textColor = 14737632;

        if (!this.enabled) {
            textColor = -6250336;
        } else if (mouseOver) {
            textColor = 16777120;
        }

        // Centres an 8-row band, so height 20 puts the label at y + 6.
        this.drawCenteredString(fontRenderer, this.displayString, this.x + this.width / 2, this.y + (this.height - 8) / 2, textColor);
    }

    protected void drawExtra(Minecraft mc, int mouseX, int mouseY) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public boolean isMouseOver(Minecraft mc, int mouseX, int mouseY) {
        return this.enabled && this.visible && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }
}
