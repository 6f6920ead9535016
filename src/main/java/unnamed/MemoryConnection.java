/*
 * Joins two in-memory endpoints so packets pass between them without sockets. setPeer links both
 * sides. sendPacket calls the peer's deliver, which runs an urgent packet immediately when the
 * handler reports isEmpty and queues everything else. processQueue drains a bounded batch through
 * the handler. Once the connection is closed and the queue is empty, processQueue passes the
 * stored disconnect reason to handleError.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemoryConnection implements Connection {
    // A message channel that lets internal connections
    // communicate.

    // These connections are expected to be paired, and call deliver
    // as appropriate, queueing packets to be handled.

    private PacketVisitor handler;
    /**
     * The peer adds to this list through deliver while this side removes in processQueue; the
     * wrapper makes each single call atomic, but isEmpty followed by remove(0) is two separate
     * calls.
     */
    private final List packets = Collections.synchronizedList(new ArrayList());
    private static final SocketAddress localAddress = new InetSocketAddress("127.0.0.1", 0);
    private MemoryConnection peer;
    private boolean closed = false;
    private String disconnectReason = "";
    private Object[] disconnectArgs;
    private boolean enabled = false;

    public MemoryConnection(PacketVisitor handler) {
        this.handler = handler;
    }

    @Override
    public void setHandler(PacketVisitor handler) {
        this.handler = handler;
    }

    public void sendPacket(Packet packet) {
        // Once this side is closed, outgoing packets are dropped without notice.
        if (closed) {
            return;
        }
        // Hand the packet to the other endpoint
        peer.deliver(packet);
    }

    public void unlink() {
        // Break apart peers
        peer = null;
        handler = null;
    }

    public boolean isConnected() {
        return !closed && peer != null;
    }

    /**
     * Nothing is buffered, because sendPacket hands each packet straight to the peer.
     */
    public void flush() {
    }

    public void processQueue() {
        // We want to process a particular number of packets from our
        // internal queue.

        // Since our handlers get called in the loop, they might
        // trigger new packet arrivals, which we'll be able to
        // process in the same loop.

        int i = 2500;
        while (i-- >= 0 && !packets.isEmpty()) {
            Packet current = (Packet) packets.remove(0);
            current.handle(handler);
        }

        if (packets.size() > i) {
            System.out.println("Memory connection overburdened; after processing 2500 packets, we still have " + packets.size() + " to go!");
        }

        // A plain close() leaves the reason as the empty string and the args null, so those are
        // what handleError receives in that case.
        if (closed && packets.isEmpty()) {
            handler.handleError(disconnectReason, disconnectArgs);
        }
    }

    public SocketAddress getAddress() {
        return localAddress;
    }

    public void close() {
        closed = true;
    }

    public void disconnect(String s, Object... args) {
        // Mark as closed and keep the reason for the handler

        closed = true;
        disconnectReason = s;
        disconnectArgs = args;
    }

    public int getLatency() {
        return 0;
    }

    public void setPeer(MemoryConnection peer) {
        this.peer = peer;
        // Both directions are linked here, so calling this on one side is enough.
        peer.peer = this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The flag is only stored and returned; no method in this class reads it.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public MemoryConnection getPeer() {
        return peer;
    }

    public void deliver(Packet packet) {
        // Urgent packets are handled at once when the handler allows it, the rest are queued
        if (packet.isUrgent() && handler.isEmpty()) {
            packet.handle(handler);
        } else {
            packets.add(packet);
        }
    }
}
