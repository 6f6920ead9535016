/*
 * Pairs an entity id with one status byte, sent as an int followed by a byte, which gives the 5
 * bytes reported by getPacketSize. It is marked both required and urgent.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityStatusPacket extends Packet
{
    /** ID of the entity. */
    public int entityId;

    /** Status byte of the packet. */
    public byte status;

    public EntityStatusPacket() {}

    public EntityStatusPacket(int entityId, byte status)
    {
        this.entityId = entityId;
        this.status = status;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        this.entityId = stream.readInt();
        this.status = stream.readByte();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        stream.writeInt(this.entityId);
        stream.writeByte(this.status);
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

    @Override
    public boolean isRequired()
    {
        return true;
    }

    @Override
    public boolean isDuplicate(Packet packet)
    {
        // Two packets match only when they name the same entity, whatever their status bytes; the
        // cast means the argument must be an EntityStatusPacket.
        return ((EntityStatusPacket)packet).entityId == this.entityId;
    }

    @Override
    public boolean isUrgent()
    {
        return true;
    }
}
