/*
 * Serializes an explosion: a centre, a radius, the list of affected block positions and a motion
 * vector for the player. Each block position travels as three signed byte offsets from the centre
 * truncated to int, so read and write must truncate the same way to round-trip. Both methods use
 * the same field order on the wire.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExplosionPacket extends Packet {

	public double posX;
	public double posY;
	public double posZ;
	public float radius;
	public List affectedBlocks;
	private float playerMotionX;
	private float playerMotionY;
	private float playerMotionZ;

	public ExplosionPacket() {
	}

	public ExplosionPacket(double x, double y, double z, float explosionRadius, List blocks,
			Vec3 motion) {
		posX = x;
		posY = y;
		posZ = z;
		radius = explosionRadius;
		// Copies the caller's list so later changes to it do not alter the packet; the motion
		// stays 0,0,0 when motion is null.
		affectedBlocks = new ArrayList(blocks);
		if (motion != null) {
			playerMotionX = (float) motion.xCoord;
			playerMotionY = (float) motion.yCoord;
			playerMotionZ = (float) motion.zCoord;
		}

	}

	public void read(DataInputStream data) throws IOException {
		posX = data.readDouble();
		posY = data.readDouble();
		posZ = data.readDouble();
		radius = data.readFloat();
		int count = data.readInt();
		affectedBlocks = new ArrayList();
		// The (int) cast truncates toward zero, so posX 10.7 gives 10 and -2.5 gives -2; write
		// computes the same base.
		int baseX = (int) posX;
		int baseY = (int) posY;
		int baseZ = (int) posZ;

		// block positions are sent as byte offsets from the explosion centre
		for (int index = 0; index < count; ++index) {
			int blockX = data.readByte() + baseX;
			int blockY = data.readByte() + baseY;
			int blockZ = data.readByte() + baseZ;
			affectedBlocks.add(new BlockPos2(blockX, blockY, blockZ));
		}

		playerMotionX = data.readFloat();
		playerMotionY = data.readFloat();
		playerMotionZ = data.readFloat();
	}

	public void write(DataOutputStream data) throws IOException {
		data.writeDouble(posX);
		data.writeDouble(posY);
		data.writeDouble(posZ);
		data.writeFloat(radius);
		data.writeInt(affectedBlocks.size());
		int baseX = (int) posX;
		int baseY = (int) posY;
		int baseZ = (int) posZ;
		Iterator iterator = affectedBlocks.iterator();

		while (iterator.hasNext()) {
			BlockPos2 block = (BlockPos2) iterator.next();
			// A block at x 13 with base 10 is sent as offset 3; writeByte keeps only the low 8
			// bits, so an offset round-trips only within -128 to 127.
			int offsetX = block.x - baseX;
			int offsetY = block.y - baseY;
			int offsetZ = block.z - baseZ;
			data.writeByte(offsetX);
			data.writeByte(offsetY);
			data.writeByte(offsetZ);
		}

		data.writeFloat(playerMotionX);
		data.writeFloat(playerMotionY);
		data.writeFloat(playerMotionZ);
	}

	public void handle(PacketVisitor packethandler) {
		packethandler.visit(this);
	}

	public int getPacketSize() {
		// 32 header bytes, plus 3 per block, plus 3; for example, 4 blocks give 47.
		return 32 + affectedBlocks.size() * 3 + 3;
	}

	public float getPlayerMotionX() {
		return playerMotionX;
	}

	public float getPlayerMotionY() {
		return playerMotionY;
	}

	public float getPlayerMotionZ() {
		return playerMotionZ;
	}
}
