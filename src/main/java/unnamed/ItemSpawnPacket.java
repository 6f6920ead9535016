/*
 * Carries a spawned item: its entity id, count, two coordinates, the ItemStack and three motion
 * components, with a getter for each. read and write agree on order. count and y are sent as
 * single bytes, and motion is packed into fixed-point bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ItemSpawnPacket extends Packet {

    private int entityId;
    private int count;
    private int x;
    private int y;
    private ItemStack item;
    private float motionX;
    private float motionY;
    private float motionZ;
    
    public ItemSpawnPacket() {}
    
    public ItemSpawnPacket(int entityId, int count, int x, int y, ItemStack item, float motionX, float motionY, float motionZ) {
        this.entityId = entityId;
        this.count = count;
        this.x = x;
        this.y = y;
        this.item = item;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }
    
    public void read(DataInputStream stream) throws IOException {
        this.entityId = stream.readInt();
        // count and y are read unsigned, in 0–255; write keeps only the low eight bits of each.
        this.count = stream.read();
        this.x = stream.readInt();
        this.y = stream.read();
        this.item = readItemStack(stream);
        // read returns 0–255, so decoded motion lies between 0 and about 15.94.
        this.motionX = (float)stream.read() / 16.0F;
        this.motionY = (float)stream.read() / 16.0F;
        this.motionZ = (float)stream.read() / 16.0F;
    }
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.entityId);
        stream.write(this.count);
        stream.writeInt(this.x);
        stream.write(this.y);
        writeItemStack(this.item, stream);
        // Motion is scaled by 16 and truncated, and write keeps the low eight bits. So 0.5 sends
        // 8, which reads back as 0.5, and 0.03 sends 0, which reads back as 0.
        stream.write((int)(this.motionX * 16.0F));
        stream.write((int)(this.motionY * 16.0F));
        stream.write((int)(this.motionZ * 16.0F));
    }
	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 19;
	}
	
	public int getEntityId() {
		return entityId;
	}

	public int getCount() {
		return count;
	}

	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public ItemStack getItem() {
		return item;
	}
	
	public float getMotionX() {
		return motionX;
	}
	
	public float getMotionY() {
		return motionY;
	}
	
	public float getMotionZ() {
		return motionZ;
	}
}
