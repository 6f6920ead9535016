// Stand-in for the game's game state packet (host, not part of this project).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GameStatePacket extends Packet
{
    public int reason;
    public int value;

    public GameStatePacket() {}

    public GameStatePacket(int reason, int value)
    {
        this.reason = reason;
        this.value = value;
    }

    /**
     * Reads and writes nothing here, while the game's packet carries the reason and the value as
     * one byte each.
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
