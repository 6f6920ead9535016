/*
 * Announces an experience orb with its id, floored 1/32-block position and experience amount.
 * write and read use the same order, four ints then a short, which matches the 18 bytes
 * getPacketSize reports.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketSpawnExperienceOrb extends Packet {

    public int entityId;
    public int x;
    public int y;
    public int z;
    public int count;

    public PacketSpawnExperienceOrb() {

    }

    public PacketSpawnExperienceOrb(EntityXPOrb xpOrb) {
        this.entityId = xpOrb.entityId;
        // A posX of 2.5 becomes 80, and negative fractions floor downward, so -0.1 becomes -4.
        this.x = MathHelper.floorDouble(xpOrb.posX * 32.0D);
        this.y = MathHelper.floorDouble(xpOrb.posY * 32.0D);
        this.z = MathHelper.floorDouble(xpOrb.posZ * 32.0D);
        this.count = xpOrb.getExperienceValue();
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        this.entityId = stream.readInt();
        this.x = stream.readInt();
        this.y = stream.readInt();
        this.z = stream.readInt();
        // The amount travels as a short and reads back signed, so only values from -32768 to 32767
        // arrive as sent.
        this.count = stream.readShort();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.entityId);
        stream.writeInt(this.x);
        stream.writeInt(this.y);
        stream.writeInt(this.z);
        stream.writeShort(this.count);
    }

    @Override
    public void handle(PacketVisitor packetVisitor) {
        packetVisitor.visit(this);
    }

    @Override
    public int getPacketSize() {
        return 4 + 4 + 4 + 4 + 2;
    }
}
