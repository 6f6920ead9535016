/*
 * Announces a painting with its id, block position, direction and art title. write and read agree
 * on the order: the id, the title string, three position ints, then the direction.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketSpawnPainting extends Packet {

	public int entityId;
	public int x;
	public int y;
	public int z;
	public int direction;
	public String motive;

	public PacketSpawnPainting() {

	}

	public PacketSpawnPainting(EntityPainting painting) {
		this.entityId = painting.entityId;
		// These are the painting's own int coordinates, copied as they are and not scaled by 32
		// like the other spawn packets.
		this.x = painting.x;
		this.y = painting.y;
		this.z = painting.z;
		this.direction = painting.direction;
		this.motive = painting.art.title;
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		this.entityId = stream.readInt();
		// The title is read under the PacketLimits.MOTIVE_MAX_LENGTH cap, so the sender's title
		// must stay within it.
		this.motive = readString(stream, PacketLimits.MOTIVE_MAX_LENGTH);
		this.x = stream.readInt();
		this.y = stream.readInt();
		this.z = stream.readInt();
		this.direction = stream.readInt();
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(this.entityId);
		writeString(this.motive, stream);
		stream.writeInt(this.x);
		stream.writeInt(this.y);
		stream.writeInt(this.z);
		stream.writeInt(this.direction);
	}

	@Override
	public void handle(PacketVisitor packetVisitor) {
		packetVisitor.visit(this);
	}

	@Override
	public int getPacketSize() {
		return 24;
	}
}
