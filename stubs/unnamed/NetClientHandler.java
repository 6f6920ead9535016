// Stand-in for the game's client network handler (host, not part of this project).
package unnamed;

public class NetClientHandler extends PacketVisitor
{
    public NetworkManager netManager = new NetworkManager();
    public java.util.List playerInfoList = new java.util.ArrayList();

    public void addToSendQueue(Packet packet)
    {
        this.netManager.sendPacket(packet);
    }

    public void sendPacket(Packet packet)
    {
        addToSendQueue(packet);
    }

    public void sendChatMessage(String message)
    {
        addToSendQueue(new ChatPacket(message));
    }

    public boolean isBulk()
    {
        return false;
    }

    /** Handles the packets that arrived; a closed connection leaves the world for the disconnected screen. */
    public void processReadPackets()
    {
        while (!this.netManager.receivedPackets.isEmpty())
        {
            ((Packet) this.netManager.receivedPackets.remove(0)).handle(this);
        }
        if (!NetworkManager.isRunning(this.netManager))
        {
            net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getMinecraft();
            mc.loadWorld(null);
            mc.displayGuiScreen(new AutoJoinScreen("disconnect.lost", this.netManager.disconnectReason, null));
        }
    }

    /** An incoming chat line: shown through the client's printer (name protection, message stack). */
    @Override
    public void visit(ChatPacket packet)
    {
        app.client.Client.getChatPrinter().printCollapsed(packet.message);
    }
}
