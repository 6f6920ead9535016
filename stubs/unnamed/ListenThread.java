// Stand-in for the game's server listen thread (host, not part of this project).
package unnamed;

import java.io.IOException;
import java.net.InetAddress;

public class ListenThread extends Thread
{
    final ListenServer owner;
    private InetAddress address;
    private final int port;

    /**
     * Opens no server socket, unlike the game's listen thread, which binds to this address and
     * port here.
     */
    public ListenThread(ListenServer owner, InetAddress address, int port) throws IOException
    {
        this.owner = owner;
        this.address = address;
        this.port = port;
    }

    public void shutdown()
    {
    }

    public void processPendingConnections()
    {
    }

    public void setAddress(InetAddress address)
    {
        this.address = address;
    }
}
