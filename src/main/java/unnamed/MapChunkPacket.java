/*
 * Carries two ints named x and z, a 16-bit bitMap, two byte-sized sizes and a data value, read and
 * written in the same order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MapChunkPacket extends Packet {

    public int x;
    public int bitMap;
    public int z;
    public int sizeX;
    public int sizeZ;
    public int data;
    
    public MapChunkPacket() {}
    
    public MapChunkPacket(int x, int bitMap, int z, int data, int sizeX, int sizeZ) {
        this.x = x;
        this.bitMap = bitMap;
        this.z = z;
        this.sizeX = sizeX;
        this.sizeZ = sizeZ;
        this.data = data;
    }
    
    public void read(DataInputStream stream) throws IOException {
        x = stream.readInt();
        // bitMap is read back as a signed short, so 0x8000 comes back as -32768.
        bitMap = stream.readShort();
        z = stream.readInt();
        sizeX = stream.read();
        sizeZ = stream.read();
        // data is masked to its low twelve bits on both write and read, so 0x1234 arrives as 0x234
        // and no sign bits from the short reach the field.
        data = stream.readShort() & 0xfff;
    }
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(x);
        stream.writeShort(bitMap);
        stream.writeInt(z);
        stream.write(sizeX);
        stream.write(sizeZ);
        stream.writeShort(data & 0xfff);
    }

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 14;
	}
}
