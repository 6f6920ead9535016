/*
 * Announces a living entity with its id, one-byte type, position, rotation, velocity and watched
 * data. The entity constructor keeps a reference to the entity's DataWatcher and serializes it
 * only when write runs. read instead decodes the watched objects straight into dataItems.
 * getDataItems returns those decoded items. On the sending side it fetches the watcher's full list
 * once and caches it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class PacketSpawnLiving extends Packet {

	public int entityId;
	public int type;
	public int x;
	public int y;
	public int z;
	public int motionX;
	public int motionY;
	public int motionZ;
	public byte yaw;
	public byte pitch;
	public byte headYaw;
	private DataWatcher dataWatcher;
	private List dataItems;

	public PacketSpawnLiving() {
	}

	public PacketSpawnLiving(EntityLivingBase entity) {
		this.entityId = entity.entityId;
		// The id is cut to a byte here, and write and read both mask with 0xFF. So an id of 200,
		// held here as -56, arrives as 200.
		this.type = (byte) EntityList.getEntityID(entity);
		this.x = entity.positionEncoder.encode(entity.posX);
		// x and z go through the entity's position encoder, while y is floored at 1/32-block
		// steps, so a posY of 64.25 gives 2056.
		this.y = MathHelper.floorDouble(entity.posY * 32.0D);
		this.z = entity.positionEncoder.encode(entity.posZ);
		// Angles map 360 degrees onto 256 steps: 90 gives 64, and 270 gives 192, which the byte
		// cast stores as -64.
		this.yaw = (byte) (int) (entity.rotationYaw * 256.0F / 360.0F);
		this.pitch = (byte) (int) (entity.rotationPitch * 256.0F / 360.0F);
		this.headYaw = (byte) (int) (entity.headYaw * 256.0F / 360.0F);
		double limit = 3.9D;
		double velX = entity.motionX;
		double velY = entity.motionY;
		double velZ = entity.motionZ;
		// clamp each velocity component so it fits into a short once scaled
		if (velX < -limit) {
			velX = -limit;
		}
		if (velY < -limit) {
			velY = -limit;
		}
		if (velZ < -limit) {
			velZ = -limit;
		}
		if (velX > limit) {
			velX = limit;
		}
		if (velY > limit) {
			velY = limit;
		}
		if (velZ > limit) {
			velZ = limit;
		}
		// After the 3.9 clamp, the scaled values stay within plus or minus 31200 and fit the
		// shorts that write sends.
		this.motionX = (int) (velX * 8000.0D);
		this.motionY = (int) (velY * 8000.0D);
		this.motionZ = (int) (velZ * 8000.0D);
		this.dataWatcher = entity.getDataWatcher();
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		this.entityId = stream.readInt();
		this.type = stream.readByte() & 0xFF;
		this.x = stream.readInt();
		this.y = stream.readInt();
		this.z = stream.readInt();
		this.yaw = stream.readByte();
		this.pitch = stream.readByte();
		this.headYaw = stream.readByte();
		this.motionX = stream.readShort();
		this.motionY = stream.readShort();
		this.motionZ = stream.readShort();
		this.dataItems = DataWatcher.readWatchableObjects(stream);
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(this.entityId);
		stream.writeByte(this.type & 0xFF);
		stream.writeInt(this.x);
		stream.writeInt(this.y);
		stream.writeInt(this.z);
		stream.writeByte(this.yaw);
		stream.writeByte(this.pitch);
		stream.writeByte(this.headYaw);
		stream.writeShort(this.motionX);
		stream.writeShort(this.motionY);
		stream.writeShort(this.motionZ);
		this.dataWatcher.writeWatchableObjects(stream);
	}

	@Override
	public void handle(PacketVisitor packetVisitor) {
		packetVisitor.visit(this);
	}

	@Override
	public int getPacketSize() {
		// 26 counts only the fixed fields: 4 for the id, 1 for the type, 12 for the position, 3
		// for the angles and 6 for the velocity.
		return 26;
	}

	public List getDataItems() {
		if (this.dataItems == null) {
			this.dataItems = this.dataWatcher.getAllWatched();
		}
		return this.dataItems;
	}
}
