/*
 * Sends an event as int posX, byte eventType, int posY, byte eventData and int posZ, 14 bytes in
 * the same order for both read and write.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class WorldEventPacket extends Packet {

	public int posX;
	public int posY;
	public int eventData;
	public int posZ;
	public int eventType;

	public WorldEventPacket() {
	}

	public WorldEventPacket(Entity entity, int type, int y, int data, int z) {
		eventType = type;
		posY = y;
		eventData = data;
		posZ = z;
		// posX takes the entity's entityId, not a coordinate.
		posX = entity.entityId;
	}

	public void read(DataInputStream data) throws IOException {
		posX = data.readInt();
		// Byte fields are read signed, so values above 127 come back negative.
		eventType = data.readByte();
		posY = data.readInt();
		eventData = data.readByte();
		posZ = data.readInt();
	}

	public void write(DataOutputStream data) throws IOException {
		data.writeInt(posX);
		data.writeByte(eventType);
		data.writeInt(posY);
		data.writeByte(eventData);
		data.writeInt(posZ);
	}

	public void handle(PacketVisitor packetHandler) {
		packetHandler.visit(this);
	}

	public int getPacketSize() {
		return 14;
	}
}
