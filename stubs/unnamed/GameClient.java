// Stand-in for the game's main menu screen (host, not part of this project).
package unnamed;

import app.gui.AccountScreen;
import app.gui.DirectConnectScreen;
import app.gui.UpdateScreen;

public class GameClient extends GuiScreen {

    @Override
    public void initGui() {
        int top = this.height / 4 + 24;
        this.buttonList.add(new Button(1, this.width / 2 - 100, top, "Singleplayer"));
        this.buttonList.add(new Button(2, this.width / 2 - 100, top + 24, "Direct Connect"));
        this.buttonList.add(new Button(3, this.width / 2 - 100, top + 48, "Accounts"));
        this.buttonList.add(new Button(4, this.width / 2 - 100, top + 72, "Update"));
        this.buttonList.add(new Button(5, this.width / 2 - 100, top + 96, "Quit Game"));
    }

    @Override
    protected void buttonClicked(Button button) {
        if (button.id == 1) {
            // Starts a world named World at once, while the game's main menu first opens the world
            // selection screen.
            this.mc.startSingleplayer("World");
        } else if (button.id == 2) {
            this.mc.displayGuiScreen(new DirectConnectScreen(this));
        } else if (button.id == 3) {
            this.mc.displayGuiScreen(new AccountScreen(this));
        } else if (button.id == 4) {
            this.mc.displayGuiScreen(new UpdateScreen());
        } else if (button.id == 5) {
            this.mc.running = false;
        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        // the main menu stays open on Escape
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawCenteredString(this.fontRenderer, "Main Menu", this.width / 2, this.height / 4 - 8, 16777215);
        this.drawString(this.fontRenderer, "Logged in as " + this.mc.session.name, 2, this.height - 10, 10526880);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
