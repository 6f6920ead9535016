/*
 * Carries a channel name with an optional byte payload capped at 32767 bytes, encoded as the
 * channel string, a signed short length, then the bytes; read and write follow that same order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CustomPayloadPacket extends Packet {

	public String channel;
	public int dataLength;
	public byte data[];

	public CustomPayloadPacket() {
	}

	public CustomPayloadPacket(String name, byte inputdata[]) {
		channel = name;
		data = inputdata;
		if (inputdata != null) {
			dataLength = inputdata.length;
			if (dataLength > 32767) {
				throw new IllegalArgumentException(
						"Payload may not be larger than 32k");
			}
		}
	}

	public void read(DataInputStream data) throws IOException {
		channel = readString(data, 20);
		// readShort is signed, so a length of 0 or below skips the payload and leaves data as it
		// was, which is null on a fresh packet.
		dataLength = data.readShort();
		if (dataLength > 0 && dataLength <= 32767) {
			this.data = new byte[dataLength];
			data.readFully(this.data);
		}
	}

	public void write(DataOutputStream data) throws IOException {
		writeString(channel, data);
		data.writeShort((short) dataLength);
		if (this.data != null) {
			data.write(this.data);
		}
	}

	public void handle(PacketVisitor handler) {
		handler.visit(this);
	}

	public int getPacketSize() {
		// A channel "ab" with 10 bytes gives 2 + 4 + 2 + 10 = 18.
		return 2 + 2*channel.length() + 2 + dataLength;
	}
}
