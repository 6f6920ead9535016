/*
 * Turns an entity's velocity into fixed-point integers and sends them as an int id plus three
 * shorts, 10 bytes in all. Each component is clamped before scaling so that the scaled value fits
 * in a short. Two packets for the same entity count as duplicates.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityVelocityPacket extends Packet
{
    /** ID of the entity. */
    public int entityId;

    /** Velocity of the entity along the x axis. */
    public int motionX;

    /** Velocity of the entity along the z axis. */
    public int motionZ;

    /** Velocity of the entity along the y axis. */
    public int motionY;

    public EntityVelocityPacket() {}

    public EntityVelocityPacket(Entity entity)
    {
        this(entity.entityId, entity.motionX, entity.motionY, entity.motionZ);
    }

    public EntityVelocityPacket(int entityId, double motionX, double motionY, double motionZ)
    {
        this.entityId = entityId;
        // Clamping to plus or minus 3.9 keeps the scaled values within plus or minus 31200, inside
        // the short range used by write; e.g. 5.0 becomes 3.9 and then 31200.
        double limit = 3.9D;

        if (motionX < -limit)
        {
            motionX = -limit;
        }

        if (motionY < -limit)
        {
            motionY = -limit;
        }

        if (motionZ < -limit)
        {
            motionZ = -limit;
        }

        if (motionX > limit)
        {
            motionX = limit;
        }

        if (motionY > limit)
        {
            motionY = limit;
        }

        if (motionZ > limit)
        {
            motionZ = limit;
        }

        // Scaling by 8000 stores velocity in steps of 1/8000; the cast truncates toward zero, so
        // 0.25 gives 2000 and -0.0001 gives 0.
        this.motionX = (int)(motionX * 8000.0D);
        this.motionY = (int)(motionY * 8000.0D);
        this.motionZ = (int)(motionZ * 8000.0D);
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        this.entityId = stream.readInt();
        // readShort sign-extends, so a negative velocity written as a short comes back negative.
        this.motionX = stream.readShort();
        this.motionY = stream.readShort();
        this.motionZ = stream.readShort();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        stream.writeInt(this.entityId);
        stream.writeShort(this.motionX);
        stream.writeShort(this.motionY);
        stream.writeShort(this.motionZ);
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
        return 10;
    }

    @Override
    public boolean isRequired()
    {
        return true;
    }

    @Override
    public boolean isDuplicate(Packet packet)
    {
        return ((EntityVelocityPacket)packet).entityId == this.entityId;
    }
}
