/*
 * Announces another player with their id, name, 1/32-block position, rotation, held item id and
 * watched data. The sending constructor keeps the player's DataWatcher and serializes it at write
 * time. read instead decodes the watched objects into dataItems. getDataItems returns the decoded
 * list, or on the sender fetches and caches the watcher's full list on its first call.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class PacketSpawnPlayer extends Packet {

	public int entityId;
	public String name;
	public int x;
	public int y;
	public int z;
	public byte yaw;
	public byte pitch;
	public int currentItem;
	private DataWatcher dataWatcher;
	private List dataItems;

	public PacketSpawnPlayer() {
	}

	public PacketSpawnPlayer(EntityPlayer entityPlayer) {
		this.entityId = entityPlayer.entityId;
		this.name = entityPlayer.username;
		// Position is floored at 1/32-block steps, so a posX of 3.1 gives 99.
		this.x = MathHelper.floorDouble(entityPlayer.posX * 32.0D);
		this.y = MathHelper.floorDouble(entityPlayer.posY * 32.0D);
		this.z = MathHelper.floorDouble(entityPlayer.posZ * 32.0D);
		// Yaw and pitch map 360 degrees onto 256 steps. A yaw of 180 gives 128, which the byte
		// stores as -128.
		this.yaw = (byte) (int) (entityPlayer.rotationYaw * 256.0F / 360.0F);
		this.pitch = (byte) (int) (entityPlayer.rotationPitch * 256.0F / 360.0F);
		ItemStack heldItem = entityPlayer.inventory.getCurrentItem();
		// An empty hand is sent as item id 0.
		this.currentItem = heldItem == null ? 0 : heldItem.itemId;
		this.dataWatcher = entityPlayer.getDataWatcher();
	}

	@Override
	public void read(DataInputStream stream) throws IOException {
		this.entityId = stream.readInt();
		// Names are read with a cap of 16 characters, so longer usernames cannot pass through this
		// packet.
		this.name = readString(stream, 16);
		this.x = stream.readInt();
		this.y = stream.readInt();
		this.z = stream.readInt();
		this.yaw = stream.readByte();
		this.pitch = stream.readByte();
		this.currentItem = stream.readShort();
		this.dataItems = DataWatcher.readWatchableObjects(stream);
	}

	@Override
	public void write(DataOutputStream stream) throws IOException {
		stream.writeInt(this.entityId);
		writeString(this.name, stream);
		stream.writeInt(this.x);
		stream.writeInt(this.y);
		stream.writeInt(this.z);
		stream.writeByte(this.yaw);
		stream.writeByte(this.pitch);
		stream.writeShort(this.currentItem);
		this.dataWatcher.writeWatchableObjects(stream);
	}

	@Override
	public void handle(PacketVisitor packetVisitor) {
		packetVisitor.visit(this);
	}

	@Override
	public int getPacketSize() {
		return 28;
	}

	public List getDataItems() {
		if (this.dataItems == null) {
			this.dataItems = this.dataWatcher.getAllWatched();
		}
		return this.dataItems;
	}
}
