/*
 * Carries an entity id together with a type id, amplifier and duration taken from an
 * EffectInstance, stored in the fields flags, effect and duration. read and write use the same
 * fixed order. isDuplicate treats two packets with the same entity and the same flags value as
 * one.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityFlagsPacket extends Packet {

    public int entityId;
    public byte flags;
    public byte effect;
    public short duration;
    
    public EntityFlagsPacket() {}

    public EntityFlagsPacket(int entityId, EffectInstance effectInstance)
    {
        this.entityId = entityId;
        // Masking with 255 and casting keeps only the low eight bits, so a type id of 300 is
        // stored as 44.
        this.flags = (byte)(effectInstance.getTypeId() & 255);
        this.effect = (byte)(effectInstance.getAmplifier() & 255);
        // The cast to short wraps durations above 32767 to negative values.
        this.duration = (short)effectInstance.getDuration();
    }

    public void read(DataInputStream stream) throws IOException {
        this.entityId = stream.readInt();
        this.flags = stream.readByte();
        this.effect = stream.readByte();
        this.duration = stream.readShort();
    }

    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.entityId);
        stream.writeByte(this.flags);
        stream.writeByte(this.effect);
        stream.writeShort(this.duration);
    }
    
    public void handle(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    public int getPacketSize()
    {
        return 8;
    }

    public boolean isRequired() {
        return true;
    }
    
    public boolean isDuplicate(Packet packet) {
        // The cast throws ClassCastException unless the argument is an EntityFlagsPacket.
        EntityFlagsPacket packet2 = (EntityFlagsPacket)packet;
        return packet2.entityId == this.entityId && packet2.flags == this.flags;
    }
}
