/*
 * Holds a float yaw and two deltas, sent as a float followed by two shorts. The packet reports
 * itself as required and urgent, and counts any packet it is compared with as a duplicate.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityLookPacket extends Packet
{
    /** The yaw of the entity */
    public float yaw;

    public int pitchDelta;

    public int yawDelta;

    public EntityLookPacket() {}

    public EntityLookPacket(float yaw, int pitchDelta, int yawDelta)
    {
        this.yaw = yaw;
        this.pitchDelta = pitchDelta;
        this.yawDelta = yawDelta;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        this.yaw = stream.readFloat();
        // On the wire yawDelta comes before pitchDelta, the reverse of the constructor's argument
        // order, and write keeps the same order.
        this.yawDelta = stream.readShort();
        this.pitchDelta = stream.readShort();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        stream.writeFloat(this.yaw);
        stream.writeShort(this.yawDelta);
        stream.writeShort(this.pitchDelta);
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
        return 4;
    }

    @Override
    public boolean isRequired()
    {
        return true;
    }

    @Override
    public boolean isDuplicate(Packet packet)
    {
        // Returns true without looking at the argument.
        return true;
    }

    @Override
    public boolean isUrgent()
    {
        return true;
    }
}
