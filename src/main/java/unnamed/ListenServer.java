/*
 * A packet processor that starts a listening thread on construction. On each processing pass it
 * admits pending connections before handling packets. Stopping shuts the thread down and
 * interrupts it.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;

import server.MinecraftServer;

public class ListenServer extends PacketProcessor {

    private final ListenThread listenThread;

    public ListenServer(MinecraftServer server, InetAddress address, int port) throws IOException {
        super(server);
        this.listenThread = new ListenThread(this, address, port);
        this.listenThread.start();
    }

    @Override
    public void stop() {
        super.stop();
        this.listenThread.shutdown();
        this.listenThread.interrupt();
    }

    @Override
    public void processPackets() {
        listenThread.processPendingConnections();
        super.processPackets();
    }

    /**
     * Casts the owner, so it throws ClassCastException if the owner is not a DedicatedServer.
     */
    public DedicatedServer getServer() {
        return (DedicatedServer)super.getOwner();
    }

    public void setAddress(InetAddress address) {
        listenThread.setAddress(address);
    }

    @Override
    public MinecraftServer getOwner() {
        return getServer();
    }
}
