/*
 * Carries an entity id, a type, an index, a small value and an NBT compound. Both constructors
 * mark the packet urgent, and read and write walk the fields in the same order, ending with the
 * compound.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityMetaPacket extends Packet {

    public int entityId;
    public int type;
    public int index;
    public int value;
    public NBTTagCompound metadata;
    
    public EntityMetaPacket() {
        urgent = true;
    }
    
    public EntityMetaPacket(int entityId, int type, int index, int value, NBTTagCompound metadata) {
        urgent = true;
        this.entityId = entityId;
        this.type = type;
        this.index = index;
        this.value = value;
        this.metadata = metadata;
    }
    
    public void read(DataInputStream stream) throws IOException {
        entityId = stream.readInt();
        type = stream.readShort();
        index = stream.readInt();
        // value goes over the wire as one signed byte, so only -128 to 127 survive. type is
        // likewise limited to a signed short.
        value = stream.readByte();
        this.metadata = readNBT(stream);
    }
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(entityId);
        stream.writeShort(type);
        stream.writeInt(index);
        stream.writeByte(value);
        // The compound comes last, so its encoding must end exactly where read expects the packet
        // to end.
        writeNBT(metadata, stream);
    }

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 25;
	}
}
