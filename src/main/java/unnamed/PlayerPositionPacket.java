/*
 * Carries three int coordinates, written and read in x, y, z order. The packet declares itself
 * required and not urgent, and isDuplicate returns true for any packet passed in.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerPositionPacket extends Packet {

    public int x;
    public int y;
    public int z;
    
    public PlayerPositionPacket() {}
    
    public PlayerPositionPacket(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public void read(DataInputStream stream) throws IOException {
        this.x = stream.readInt();
        this.y = stream.readInt();
        this.z = stream.readInt();
    }
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.x);
        stream.writeInt(this.y);
        stream.writeInt(this.z);
    }

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 12;
	}

    public boolean isRequired() {
        return true;
    }

    /**
     * The argument is never inspected, so no cast can fail here, unlike the typed comparisons in
     * some other packets.
     */
    public boolean isDuplicate(Packet packet) {
        return true;
    }
    
    public boolean isUrgent() {
        return false;
    }
    
}
