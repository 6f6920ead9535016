// Stand-in for the game's multi-block change packet (host, not part of this project).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class S22PacketMultiBlockChange extends Packet
{
    public int chunkX;
    public int chunkZ;
    public short[] changedBlocks;
    public int changeCount;

    public S22PacketMultiBlockChange() {}

    public S22PacketMultiBlockChange(int chunkX, int chunkZ, short[] changedBlocks, int changeCount, World world)
    {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.changedBlocks = changedBlocks;
        this.changeCount = changeCount;
    }

    /**
     * Both read and write move no bytes in this stub, unlike the game's packet, which carries the
     * changed blocks.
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
