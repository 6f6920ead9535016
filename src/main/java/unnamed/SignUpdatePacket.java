/*
 * Carries a sign position and exactly four text lines. Both constructors mark the packet urgent,
 * and read and write both expect four strings after the coordinates.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SignUpdatePacket extends Packet {

    public int x;
    public int y;
    public int z;
    public String[] lines;
    
    public SignUpdatePacket() {
        urgent = true;
    }
    
    public SignUpdatePacket(int x, int y, int z, String[] lines) {
        urgent = true;
        this.x = x;
        this.y = y;
        this.z = z;
        // Copies the first four entries into a new array, so the caller's array needs at least
        // four elements, and later changes to it do not reach the packet.
        this.lines = new String[]{lines[0], lines[1], lines[2], lines[3]};
    }
    
    public void read(DataInputStream stream) throws IOException {
        x = stream.readInt();
        // y travels as a signed short, unlike x and z.
        y = stream.readShort();
        z = stream.readInt();
        lines = new String[4];
        for(int i = 0; i < 4; i++) {
            lines[i] = readString(stream, 15);
        }
    }
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(x);
        stream.writeShort(y);
        stream.writeInt(z);
        for(int i = 0; i < 4; i++) {
            writeString(lines[i], stream);
        }
    }

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
	    int length = 0;
	    for(int i = 0; i < 4; i++) {
	        // The reported size is the total character count of the four lines, so lines of 3, 0,
	        // 5 and 2 characters give 10. lines must be set before this is called.
	        length += lines[i].length();
	    }
		return length;
	}
}
