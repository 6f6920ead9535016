// Stand-in for the game's network connection manager (host, not part of this project).
package unnamed;

import java.io.DataOutputStream;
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
    private boolean running = true;
    private boolean closing;
    private boolean errored;
    private DataOutputStream outputStream;
    private Thread readerThread;
    private Thread writerThread;
    private String disconnectReason;

    public void sendPacket(Packet packet)
    {
        this.sentPackets.add(packet);
        System.out.println("Packet sent: " + packet.getClass().getSimpleName() + (packet instanceof ChatPacket ? " \"" + ((ChatPacket) packet).message + "\"" : ""));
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

    public SocketAddress getRemoteAddress()
    {
        return null;
    }

    public void wakeThreads()
    {
    }
}
