// Stand-in for the game's close window packet (host, not part of this project).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CloseWindowPacket extends Packet
{
    public int windowId;

    public CloseWindowPacket() {}

    public CloseWindowPacket(int windowId)
    {
        this.windowId = windowId;
    }

    /**
     * Reads and writes nothing and reports size 0, while the game's packet carries the window id
     * as one byte.
     */
    public void read(DataInputStream stream) throws IOException
    {
    }

    public void write(DataOutputStream stream) throws IOException
    {
    }

    public void handle(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    public int getPacketSize()
    {
        return 0;
    }
}
