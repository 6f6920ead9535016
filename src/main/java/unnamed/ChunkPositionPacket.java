/*
 * Holds a position and two sizes, either given directly or filled in by read, and the getters
 * expose them. read and write agree on field order. isRequired reports the packet as required, and
 * isDuplicate treats another packet with the same x as a duplicate.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ChunkPositionPacket extends Packet {

    private int x;
    private int y;
    private int z;
    private int sizeX;
    private int sizeZ;
    
    public ChunkPositionPacket() {}
    
    public ChunkPositionPacket(int x, int y, int z, int sizeX, int sizeZ) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.sizeX = sizeX;
        this.sizeZ = sizeZ;
    }
    
    public void read(DataInputStream stream) throws IOException {
        this.x = stream.readInt();
        this.y = stream.readInt();
        this.z = stream.readInt();
        this.sizeX = stream.readInt();
        // sizeZ is sent as one unsigned byte while the other four fields are full ints, so sizeZ
        // must fit in 0–255.
        this.sizeZ = stream.read();
    }
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.x);
        stream.writeInt(this.y);
        stream.writeInt(this.z);
        stream.writeInt(this.sizeX);
        stream.write(this.sizeZ);
    }

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 13;
	}
	
	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public int getSizeX() {
		return sizeX;
	}

	public int getSizeZ() {
		return sizeZ;
	}
	
	public boolean isRequired() {
        return true;
    }

    /**
     * Only x is compared; y, z and the sizes are ignored. The cast throws ClassCastException
     * unless the argument is a ChunkPositionPacket.
     */
    public boolean isDuplicate(Packet packet) {
        return ((ChunkPositionPacket)packet).x == x;
    }
}
