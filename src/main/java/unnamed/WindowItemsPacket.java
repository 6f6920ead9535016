package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class WindowItemsPacket extends Packet
{
    /** The id of the window items being set. */
    public int windowId;

    /** List of items. */
    private List items;

    public WindowItemsPacket() {}

    /**
     * The list returned by getAllEntries is stored as is. It is serialised through
     * DataWatcher.writeWatchableObjects.
     */
    public WindowItemsPacket(int windowId, DataWatcher dataWatcher)
    {
        this.windowId = windowId;
        this.items = dataWatcher.getAllWatched();
    }

    /**
     * After the 4-byte window id, the entries use DataWatcher's own read and write format.
     */
    @Override
    public void read(DataInputStream stream) throws IOException
    {
        this.windowId = stream.readInt();
        this.items = DataWatcher.readWatchableObjects(stream);
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        stream.writeInt(this.windowId);
        DataWatcher.writeWatchableObjects(this.items, stream);
    }

    @Override
    public void handle(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * @return The number of bytes the packet contains in uncompressed form.
     */
    @Override
    public int getPacketSize()
    {
        return 5;
    }

    public List getItems()
    {
        return this.items;
    }

    @Override
    public boolean isUrgent()
    {
        return true;
    }
}
