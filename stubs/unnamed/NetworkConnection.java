// Stand-in for the game's server-side player connection (host, not part of this project).
package unnamed;

public class NetworkConnection
{
    public NetworkManager netManager = new NetworkManager();
    public boolean closed;
    private String disconnectReason;

    public void send(Packet packet)
    {
        this.netManager.sendPacket(packet);
    }

    /**
     * Does nothing, while the game's connection moves the player and sends them a position packet.
     */
    public void teleport(double x, double y, double z, float yaw, float pitch)
    {
    }

    public int getQueueSize()
    {
        return 0;
    }

    public void handlePackets()
    {
    }

    public void disconnect(String reason)
    {
        this.disconnectReason = reason;
        this.closed = true;
    }

    public void sendPacket(Packet packet)
    {
        send(packet);
    }
}
