/*
 * Carries an entity's id, fixed-point position, a one-byte type and an optional velocity across a
 * connection. The entity constructor fills the fields from a live entity. write and read move the
 * fields in the same order. The hasMotion value, sent as a full int, decides on both sides whether
 * three velocity shorts follow. handle passes the packet to the visitor's matching visit overload.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketEntityMove extends Packet {

	public int entityId;
	public int x;
	public int y;
	public int z;
	public int motionX;
	public int motionY;
	public int motionZ;
	public int type;
	public int hasMotion;

	public PacketEntityMove() {

	}

	public PacketEntityMove(Entity entity, int type) {
		this(entity, type, 0);
	}

	public PacketEntityMove(Entity entity, int type, int hasMotion) {
		this.entityId = entity.entityId;
		// Positions are sent as floored 1/32-block fixed point: a posX of 10.5 gives 336, and a
		// posX of -0.01 gives -1, not 0.
		this.x = MathHelper.floorDouble(entity.posX * 32.0D);
		this.y = MathHelper.floorDouble(entity.posY * 32.0D);
		this.z = MathHelper.floorDouble(entity.posZ * 32.0D);
		this.type = type;
		this.hasMotion = hasMotion;
		if (hasMotion > 0) {
			double velX = entity.motionX;
			double velY = entity.motionY;
			double velZ = entity.motionZ;
			double limit = 3.9D;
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
			// The 3.9 clamp times the 8000 scale gives at most 31200 in size, under the short
			// limit of 32767. A motionY of -0.5 becomes -4000, and the cast truncates toward zero.
			this.motionX = (int) (velX * 8000.0D);
			this.motionY = (int) (velY * 8000.0D);
			this.motionZ = (int) (velZ * 8000.0D);
		}
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		this.entityId = stream.readInt();
		this.type = stream.readByte();
		this.x = stream.readInt();
		this.y = stream.readInt();
		this.z = stream.readInt();
		// This is read as an int to match write. A value of zero or less means no velocity shorts
		// follow, so the motion fields are left untouched.
		this.hasMotion = stream.readInt();
		if (this.hasMotion > 0) {
			this.motionX = stream.readShort();
			this.motionY = stream.readShort();
			this.motionZ = stream.readShort();
		}
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(this.entityId);
		stream.writeByte(this.type);
		stream.writeInt(this.x);
		stream.writeInt(this.y);
		stream.writeInt(this.z);
		stream.writeInt(this.hasMotion);
		if (this.hasMotion > 0) {
			stream.writeShort(this.motionX);
			stream.writeShort(this.motionY);
			stream.writeShort(this.motionZ);
		}
	}

	@Override
	public void handle(PacketVisitor packetVisitor) {
		packetVisitor.visit(this);
	}

	@Override
	public int getPacketSize() {
		// 21 is 4 for the id, 1 for the type, 12 for the position and 4 for the flag. The three
		// velocity shorts add 6.
		return 21 + (this.hasMotion > 0 ? 6 : 0);
	}
}
