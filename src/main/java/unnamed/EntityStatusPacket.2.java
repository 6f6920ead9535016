package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityStatusPacket extends Packet {

	public int entityId;
	public byte status;

	public EntityStatusPacket() {
	}

	public EntityStatusPacket(int Id, byte stat) {
		entityId = Id;
		status = stat;
	}

	public void readPacketData(DataInputStream data) throws IOException {
		entityId = data.readInt();
		status = data.readByte();
	}

	public void writePacketData(DataOutputStream data) throws IOException {
		data.writeInt(entityId);
		data.writeByte(status);
	}

	public void processPacket(PacketHandler packethandler) {
		packethandler.visit(this);
	}

	public int getPacketSize() {
		return 5;
	}
}
