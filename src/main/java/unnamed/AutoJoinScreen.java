package unnamed;

import app.client.Client;

import java.util.Iterator;
import java.util.List;

public class AutoJoinScreen extends GuiScreen {
    private String title;
    private String messageKey;
    private Object[] messageArgs;
    private List wrappedLines;
    public long nextCountdownTime;
    public int countdown = 5;
    public Button autoJoinButton;

    public AutoJoinScreen(String title, String messageKey, Object[] messageArgs) {
        this.title = Translator.getInstance().translate(title);
        this.messageKey = messageKey;
        this.messageArgs = messageArgs;
    }

    @Override
    protected void keyTyped(char c, int i) {
    }

    @Override
    public void initGui() {
        Translator translator = Translator.getInstance();
        this.buttonList.clear();
        this.buttonList.add(new Button(0, this.width / 2 - 100, this.height / 4 + 120 + 12, translator.translate("gui.toMenu")));
        this.buttonList.add(this.autoJoinButton = new Button(1, this.width / 2 - 100, this.height / 4 + 120 + 12 + 24, "AutoJoin"));
        if (this.messageArgs != null) {
            this.wrappedLines = this.fontRenderer.listFormattedStringToWidth(translator.translate(this.messageKey, this.messageArgs), this.width - 50);
        } else {
            this.wrappedLines = this.fontRenderer.listFormattedStringToWidth(translator.translate(this.messageKey), this.width - 50);
        }
    }

    @Override
    protected void buttonClicked(Button button) {
        if (button.id == 0) {
            this.mc.displayGuiScreen(new GameClient());
        } else if (button.id == 1) {
            if (Client.Module.AutoJoin.isEnabled()) {
                Client.Module.AutoJoin.toggle();
                autoJoinButton.displayString = "AutoJoin";
                return;
            }
            Client.Module.AutoJoin.toggle();
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        if (Client.Module.AutoJoin.isEnabled() && (this.nextCountdownTime <= System.currentTimeMillis())) {
            if (countdown < 1) {
                this.mc.ingameGui.getChatGui().messages.clear();
                this.mc.displayGuiScreen(new ConnectScreen(mc, Client.instance.getServerAddress(), Client.instance.getServerPort()));
            }
            autoJoinButton.displayString = "Stop AutoJoin \u00a7c(" + countdown-- + ")";
            this.nextCountdownTime = System.currentTimeMillis() + 1000L;
        }
        drawCenteredString(this.fontRenderer, this.title, this.width / 2, this.height / 2 - 50, 11184810);
        int lineY = this.height / 2 - 30;
        if (this.wrappedLines == null) {
            this.initGui();
        }

        for (Iterator iterator = this.wrappedLines.iterator(); iterator.hasNext(); lineY += this.fontRenderer.FONT_HEIGHT) {
            String line = (String) iterator.next();
            drawCenteredString(this.fontRenderer, line, this.width / 2, lineY, 16777215);
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
