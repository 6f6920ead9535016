package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class AttachEntityPacket extends Packet
{
    /** ID of the entity being attached to another */
    public int entityId;

    /** ID of the vehicle the entity is being attached to */
    public int vehicleId;

    public AttachEntityPacket() {}

    public AttachEntityPacket(Entity entity, Entity vehicle)
    {
        this.entityId = entity.entityId;
        // A null vehicle is sent as vehicleId -1, which stands for no vehicle.
        this.vehicleId = vehicle != null ? vehicle.entityId : -1;
    }

    /**
     * @return The number of bytes the packet contains in uncompressed form.
     */
    @Override
    public int getPacketSize()
    {
        return 8;
    }

    /**
     * The read order must match writeData: entity id, then vehicle id, each a 4-byte int.
     */
    @Override
    public void read(DataInputStream stream) throws IOException
    {
        this.entityId = stream.readInt();
        this.vehicleId = stream.readInt();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        stream.writeInt(this.entityId);
        stream.writeInt(this.vehicleId);
    }

    @Override
    public void handle(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    @Override
    public boolean isRequired()
    {
        return true;
    }

    /**
     * Only the entity id is compared, so packets for the same entity are duplicates whatever their
     * vehicle.
     */
    @Override
    public boolean isDuplicate(Packet packet)
    {
        return ((AttachEntityPacket)packet).entityId == this.entityId;
    }
}
