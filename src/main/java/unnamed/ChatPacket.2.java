package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ChatPacket extends Packet {

	public String message;

	public ChatPacket() {
	}

	public ChatPacket(String chat) {
		message = chat;
	}

	public void readPacketData(DataInputStream data) throws IOException {
		message = readString(data, 256);
	}

	public void writePacketData(DataOutputStream data) throws IOException {
		writeString(message, data);
	}

	public void processPacket(PacketHandler packethandler) {
		packethandler.visit(this);
	}

	public int getPacketSize() {
		return message.length();
	}

	public boolean isUrgent() {
		return true;
	}

	public boolean isResponse(Packet packet) {
		return true;
	}
}
