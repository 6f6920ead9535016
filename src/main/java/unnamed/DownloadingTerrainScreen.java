package unnamed;

public class DownloadingTerrainScreen extends GuiScreen {

    private NetClientHandler connection;
    private int tickTimer = 0;

    public DownloadingTerrainScreen(NetClientHandler connection) {
        this.connection = connection;
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public void initGui() {
        this.buttonList.clear();
    }

    @Override
    public void updateScreen() {
        ++this.tickTimer;
        if (this.tickTimer % 20 == 0) {
            this.connection.addToSendQueue(new IntValuePacket());
        }

        if (this.connection != null) {
            this.connection.processReadPackets();
        }

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDirtBackground(0);
        Translator translator = Translator.getInstance();
        this.drawCenteredString(this.fontRenderer, translator.translate("multiplayer.downloadingTerrain"), this.width / 2, this.height / 2 - 50, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
