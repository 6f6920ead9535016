/*
 * Carries a window id and a property value as two ints, read and written in the same order, and
 * hands itself to the visitor's matching overload in handle.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class WindowPropertyPacket extends Packet {

    public int windowId;
    public int property;
    
    public WindowPropertyPacket() {}
    
    public WindowPropertyPacket(int windowId, int property) {
        this.windowId = windowId;
        this.property = property;
    }
    
    public void read(DataInputStream stream) throws IOException {
        this.windowId = stream.readInt();
        this.property = stream.readInt();
    }
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.windowId);
        stream.writeInt(this.property);
    }

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 8;
	}
}
