// Stand-in for the game's GUI screen base (host, not part of this project).
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends DrawHelper {

    public Minecraft mc;
    public int width;
    public int height;
    protected List buttonList = new ArrayList();
    public FontRenderer fontRenderer;
    public boolean allowUserInput;

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        this.buttonList.clear();
        this.initGui();
    }

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (Object button : this.buttonList) {
            ((Button) button).drawButton(this.mc, mouseX, mouseY);
        }
    }

    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1) {
            this.mc.displayGuiScreen(null);
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (Object o : new ArrayList(this.buttonList)) {
                Button button = (Button) o;
                if (button.isMouseOver(this.mc, mouseX, mouseY)) {
                    this.buttonClicked(button);
                }
            }
        }
    }

    protected void mouseReleased(int mouseX, int mouseY, int state) {
    }

    protected void buttonClicked(Button button) {
    }

    /**
     * Empty here: the game's screen reads the LWJGL mouse events itself, while this stub receives
     * them through handleMouseEvent.
     */
    public void handleMouseInput() {
    }

    public void updateScreen() {
    }

    public void onGuiClosed() {
    }

    public boolean doesGuiPauseGame() {
        return true;
    }

    /**
     * Draws nothing here, unlike the game, which darkens the world behind the screen or draws the
     * dirt background.
     */
    public void drawDefaultBackground() {
    }

    /**
     * Only the two Ctrl keys count here, while the game uses the Command keys on Mac.
     */
    public static boolean isCtrlKeyDown() {
        return Keyboard.isCreated() && (Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157));
    }

    public static boolean isShiftKeyDown() {
        return Keyboard.isCreated() && (Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54));
    }

    public static String getClipboardString() {
        try {
            Object data = Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
            return data == null ? "" : (String) data;
        } catch (Exception e) {
            return "";
        }
    }

    public static void setClipboardString(String text) {
        try {
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
        } catch (Exception e) {
        }
    }

    public void confirmClicked(boolean result, int id) {
    }

    public void drawDirtBackground(int tint) {
    }

    /** The host's input loop passes each key press to the open screen. */
    public void handleKeyboardInput(char typedChar, int keyCode) {
        this.keyTyped(typedChar, keyCode);
    }

    /** The host's input loop passes each mouse event: a press, else a release or a move (button -1). */
    public void handleMouseEvent(int mouseX, int mouseY, int button, boolean pressed) {
        if (pressed) {
            this.mouseClicked(mouseX, mouseY, button);
        } else {
            this.mouseReleased(mouseX, mouseY, button);
        }
    }
}
