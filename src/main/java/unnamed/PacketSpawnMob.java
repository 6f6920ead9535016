/*
 * The EntityItem constructor fills this packet with a dropped item's data, whatever the field
 * names say. motionX holds the item id, motionY the stack size and motionZ the item damage, while
 * yaw, pitch and headYaw carry the item's velocity. write and read agree on the order and widths:
 * the id, a short, a byte, a short, three ints, then three bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketSpawnMob extends Packet {

	public int entityId;
	public int x;
	public int y;
	public int z;
	public byte yaw;
	public byte pitch;
	public byte headYaw;
	public int motionX;
	public int motionY;
	public int motionZ;

	public PacketSpawnMob() {
	}

	public PacketSpawnMob(EntityItem entityItem) {
		this.entityId = entityItem.entityId;
		this.motionX = entityItem.item.itemId;
		this.motionY = entityItem.item.stackSize;
		this.motionZ = entityItem.item.getItemDamage2();
		this.x = MathHelper.floorDouble(entityItem.posX * 32.0D);
		this.y = MathHelper.floorDouble(entityItem.posY * 32.0D);
		this.z = MathHelper.floorDouble(entityItem.posZ * 32.0D);
		// Velocity is scaled by 128 and cast to a byte, so 0.25 becomes 32. Values from -1 to just
		// under 1 keep their sign and size.
		this.yaw = (byte) (int) (entityItem.motionX * 128.0D);
		this.pitch = (byte) (int) (entityItem.motionY * 128.0D);
		this.headYaw = (byte) (int) (entityItem.motionZ * 128.0D);
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		this.entityId = stream.readInt();

		this.motionX = stream.readShort();
		this.motionY = stream.readByte();
		this.motionZ = stream.readShort();
		this.x = stream.readInt();
		this.y = stream.readInt();
		this.z = stream.readInt();
		this.yaw = stream.readByte();
		this.pitch = stream.readByte();
		this.headYaw = stream.readByte();
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(this.entityId);

		stream.writeShort(this.motionX);
		// The stack size goes out as one byte and reads back signed, so only sizes from 0 to 127
		// round-trip unchanged.
		stream.writeByte(this.motionY);
		stream.writeShort(this.motionZ);
		stream.writeInt(this.x);
		stream.writeInt(this.y);
		stream.writeInt(this.z);
		stream.writeByte(this.yaw);
		stream.writeByte(this.pitch);
		stream.writeByte(this.headYaw);
	}

	@Override
	public void handle(PacketVisitor packetVisitor) {
		packetVisitor.visit(this);
	}

	@Override
	public int getPacketSize() {
		return 4 + 2 + 1 + 2 + 4 + 4 + 4 + 1 + 1 + 1;
	}
}
