/*
 * Sends one hotbar slot number as a short, giving the 2 bytes reported by getPacketSize; it is
 * marked required, and any packet compared with it counts as a duplicate.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class HeldItemChangePacket extends Packet
{
    /** The new item selected in the hotbar. */
    public int slot;

    public HeldItemChangePacket() {}

    public HeldItemChangePacket(int slot)
    {
        this.slot = slot;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        // The slot is read as a signed short, so a value written above 32767 comes back negative.
        this.slot = stream.readShort();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        stream.writeShort(this.slot);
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
        return 2;
    }

    @Override
    public boolean isRequired()
    {
        return true;
    }

    @Override
    public boolean isDuplicate(Packet packet)
    {
        return true;
    }
}
