// Stand-in for the game's disconnect packet (host, not part of this project).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Reads and writes nothing, while the game's disconnect packet carries a reason string.
 */
public class DisconnectPacket extends Packet
{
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
