// Stand-in for the game's network connection manager (host, not part of this project).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkManager
{
    public static AtomicInteger readerThreadCount = new AtomicInteger();
    public static AtomicInteger writerThreadCount = new AtomicInteger();

    public final List sentPackets = Collections.synchronizedList(new ArrayList());
    /** Packets from the other side, handled by the client's handler on its next tick. */
    public final List receivedPackets = Collections.synchronizedList(new ArrayList());
    /** The bytes the last packet sent wrote. */
    public byte[] lastWritten;
    /** When the connection started or last received a packet. */
    public long lastReceived = System.currentTimeMillis();
    private boolean running = true;
    private boolean closing;
    private boolean errored;
    private DataOutputStream outputStream;
    private Thread readerThread;
    private Thread writerThread;
    public String disconnectReason;

    /** Writes the packet through its own write code and keeps it; a chat line that is no command comes back as the server's chat. */
    public void sendPacket(Packet packet)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try
        {
            packet.write(new DataOutputStream(bytes));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        this.lastWritten = bytes.toByteArray();
        this.sentPackets.add(packet);
        StringBuilder hex = new StringBuilder();
        for (byte b : this.lastWritten)
        {
            hex.append(String.format(" %02x", b & 0xFF));
        }
        System.out.println("Packet sent: " + packet.getClass().getSimpleName() + (packet instanceof ChatPacket ? " \"" + ((ChatPacket) packet).message + "\"" : "") + " [" + hex.toString().trim() + "]");
        // The game's manager instead queues the packet for its writer thread to send over the
        // socket, and chat only returns when the server broadcasts it.
        if (packet instanceof ChatPacket && !((ChatPacket) packet).message.startsWith("/"))
        {
            String user = net.minecraft.client.Minecraft.getMinecraft().session.name;
            this.receivedPackets.add(new ChatPacket("<" + user + "> " + ((ChatPacket) packet).message));
            this.lastReceived = System.currentTimeMillis();
        }
    }

    public void closeConnection(String reason)
    {
        this.disconnectReason = reason;
        this.running = false;
    }

    public static boolean isRunning(NetworkManager manager)
    {
        return manager.running;
    }

    public static boolean isClosing(NetworkManager manager)
    {
        return manager.closing;
    }

    public static boolean isErrored(NetworkManager manager)
    {
        return manager.errored;
    }

    /**
     * Always false and reads nothing here, while the game's manager reads the next packet from the
     * socket stream.
     */
    public static boolean readNextPacket(NetworkManager manager)
    {
        return false;
    }

    public static boolean writeNextPacket(NetworkManager manager)
    {
        return false;
    }

    public static DataOutputStream getOutputStream(NetworkManager manager)
    {
        return manager.outputStream;
    }

    public static void handleIOError(NetworkManager manager, Exception exception)
    {
        manager.errored = true;
    }

    public static Thread getReaderThread(NetworkManager manager)
    {
        return manager.readerThread;
    }

    public static Thread getWriterThread(NetworkManager manager)
    {
        return manager.writerThread;
    }

    /**
     * Always null here, unlike the game's manager, which returns the socket's remote address.
     */
    public SocketAddress getRemoteAddress()
    {
        return null;
    }

    public void wakeThreads()
    {
    }
}
