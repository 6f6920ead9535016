/*
 * Sends an entity id with a one-byte status code. read and write use the same order, an int then a
 * byte, and handle hands the packet to the visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketEntityStatus extends Packet {

	public int entityId;

	public int status;

	public PacketEntityStatus() {

	}

	public PacketEntityStatus(Entity entity, int status) {
		this.entityId = entity.entityId;
		this.status = status;
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		this.entityId = stream.readInt();
		// The status is read as a signed byte, so only codes from -128 to 127 come back unchanged.
		this.status = stream.readByte();
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(this.entityId);
		stream.writeByte(this.status);
	}

	@Override
	public void handle(PacketVisitor packetVisitor) {
		packetVisitor.visit(this);
	}

	@Override
	public int getPacketSize() {
		return 4 + 1;
	}
}
