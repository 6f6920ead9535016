/*
 * Announces a non-living entity by its id, a one-byte type and its floored 1/32-block position.
 * write and read use the same order, the id, the type, then three ints, for the 17 bytes
 * getPacketSize reports.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketSpawnVehicle extends Packet {

	public int entityId;
	public int x;
	public int y;
	public int z;
	public int type;

	public PacketSpawnVehicle() {

	}

	public PacketSpawnVehicle(Entity entity) {
		this.entityId = entity.entityId;
		this.x = MathHelper.floorDouble(entity.posX * 32.0D);
		this.y = MathHelper.floorDouble(entity.posY * 32.0D);
		this.z = MathHelper.floorDouble(entity.posZ * 32.0D);
		// Lightning bolts get type 1, and this constructor leaves every other entity at the
		// default 0.
		if (entity instanceof EntityLightningBolt) {
			this.type = 1;
		}
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		this.entityId = stream.readInt();
		this.type = stream.readByte();
		this.x = stream.readInt();
		this.y = stream.readInt();
		this.z = stream.readInt();
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(this.entityId);
		stream.writeByte(this.type);
		stream.writeInt(this.x);
		stream.writeInt(this.y);
		stream.writeInt(this.z);
	}

	@Override
	public void handle(PacketVisitor packetVisitor) {
		packetVisitor.visit(this);
	}

	@Override
	public int getPacketSize() {
		return 4 + 1 + 4 + 4 + 4;
	}
}
