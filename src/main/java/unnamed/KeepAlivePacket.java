/*
 * Carries a single long id, written and read as eight bytes. The packet reports itself as required
 * and urgent. isDuplicate returns true for any packet passed in without looking at it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class KeepAlivePacket extends Packet {

    public long id;
    
    public KeepAlivePacket() {}
    
    public KeepAlivePacket(long id) {
        this.id = id;
    }
    
    public void read(DataInputStream stream) throws IOException {
        this.id = stream.readLong();
    }

    public void write(DataOutputStream stream) throws IOException {
        stream.writeLong(this.id);
    }

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 8;
	}

    public boolean isRequired() {
        return true;
    }

    public boolean isDuplicate(Packet packet) {
        return true;
    }
    
    public boolean isUrgent() {
        return true;
    }
    
}
