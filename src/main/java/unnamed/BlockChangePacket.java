/*
 * Carries one block's position, block id and metadata, either read from a World at construction or
 * filled in by read. write emits the fields in the same order that read consumes them, and handle
 * passes the packet to the visitor's overload for this type.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BlockChangePacket extends Packet {

    public int x;
    public int y;
    public int z;
    public int blockId;
    public int metadata;

    
    public BlockChangePacket() {
        // Both constructors set urgent, so a packet built empty for read is flagged the same way
        // as one built from a world.
        urgent = true;
    }
    
    public BlockChangePacket(int x, int y, int z, World world) {
        urgent = true;
        this.x = x;
        this.y = y;
        this.z = z;
        blockId = world.getBlockId(x, y, z);
        metadata = world.getBlockMetadata(x, y, z);
    }
    
    public void read(DataInputStream stream) throws IOException {
        x = stream.readInt();
        // y and metadata travel as single unsigned bytes (0–255) and blockId as a signed short, so
        // larger values do not survive a round trip.
        y = stream.read();
        z = stream.readInt();
        blockId = stream.readShort();
        metadata = stream.read();
    }

    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(x);
        stream.write(y);
        stream.writeInt(z);
        stream.writeShort(blockId);
        stream.write(metadata);
    }
    
	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 11;
	}
}
