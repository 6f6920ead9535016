/*
 * Carries an entity's id, position and rotation in compact fixed-point form, either converted from
 * an Entity or given raw. read and write share the field order, and isDuplicate treats any two
 * packets for the same entity id as the same.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityLookPacket2 extends Packet {

    public int entityId;
    public int x;
    public int y;
    public int z;
    public byte yaw;
    public byte pitch;
    
    public EntityLookPacket2() {}
    
    public EntityLookPacket2(Entity entity) {
        this.entityId = entity.entityId;
        // Positions are stored in thirty-seconds of a block and floored: posX 10.5 becomes 336,
        // and -0.01 becomes -1 rather than 0.
        this.x = MathHelper.floorDouble(entity.posX * 32.0D);
        this.y = MathHelper.floorDouble(entity.posY * 32.0D);
        this.z = MathHelper.floorDouble(entity.posZ * 32.0D);
        // Degrees map to 256 steps per turn: 90 degrees gives 64, and 200 degrees gives 142, which
        // the byte cast turns into -114.
        this.yaw = (byte)((int)(entity.rotationYaw * 256.0F / 360.0F));
        this.pitch = (byte)((int)(entity.rotationPitch * 256.0F / 360.0F));
    }
    
    public EntityLookPacket2(int entityId, int x, int y, int z, byte yaw, byte pitch) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }
    
    public void read(DataInputStream stream) throws IOException {
        this.entityId = stream.readInt();
        this.x = stream.readInt();
        this.y = stream.readInt();
        this.z = stream.readInt();
        // read returns 0–255, and the cast folds it back into the signed byte whose low eight bits
        // write sent.
        this.yaw = (byte)stream.read();
        this.pitch = (byte)stream.read();
    }
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.entityId);
        stream.writeInt(this.x);
        stream.writeInt(this.y);
        stream.writeInt(this.z);
        stream.write(this.yaw);
        stream.write(this.pitch);
    }

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 34;
	}
	
	public boolean isRequired() {
        return true;
    }

    public boolean isDuplicate(Packet packet) {
        return ((EntityLookPacket2)packet).entityId == entityId;
    }
}
