/*
 * Packet link contract: install a visitor handler, send and flush packets, drain queued arrivals,
 * then disconnect, close or unlink.
 */
package unnamed;

import java.net.SocketAddress;

public interface Connection {

    void setHandler(PacketVisitor packetVisitor);

    void sendPacket(Packet packet);

    void flush();

    void processQueue();

    SocketAddress getAddress();

    void close();

    int getLatency();

    void disconnect(String s, Object... args);

    void unlink();
}
