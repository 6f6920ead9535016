/*
 * Sends a player's health as an int and their food level as a byte. isBulk reports this packet as
 * bulk.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketUpdateHealth extends Packet {

	public int health;
	public int food;

	public PacketUpdateHealth() {
	}

	public PacketUpdateHealth(int health, int food) {
		this.health = health;
		this.food = food;
	}

	@Override
	public void handle(PacketVisitor packetVisitor) {
		packetVisitor.visit(this);
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		this.health = stream.readInt();
		// Food comes back as a signed byte, so only levels from -128 to 127 arrive unchanged.
		this.food = stream.readByte();
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(this.health);
		stream.writeByte(this.food);
	}

	@Override
	public int getPacketSize() {
		return 4 + 1 + 1;
	}

	@Override
	public boolean isBulk() {
		return true;
	}
}
