/*
 * Carries two small numbers, a label read with a limit of 32 and a flags byte, with each number
 * sent as one byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ScoreboardPacket extends Packet
{
    public int first;
    public int second;
    public String label;
    public int flags;

    public ScoreboardPacket() {}
    public ScoreboardPacket(int ifirst, int isecond, String ilabel, int iflags) {
    	first = ifirst;
    	second = isecond;
    	label = ilabel;
    	flags = iflags;
    }

    public void handle(PacketVisitor packetHandler) {
        packetHandler.visit(this);
    }

    public void read(DataInputStream data) throws IOException {
        // Masking with 0xff reads each byte as 0 to 255; on write, 300 becomes 300 & 0xff = 44.
        first = data.readByte() & 0xff;
        second = data.readByte() & 0xff;
    	label = readString(data, 32);
    	flags = data.readByte() & 0xff;
    }

    public void write(DataOutputStream data) throws IOException {
        data.writeByte(first & 0xff);
        data.writeByte(second & 0xff);
        writeString(label, data);
        data.writeByte(flags & 0xff);
    }

    public int getPacketSize() {
        // Three single bytes plus the label length; a 5-character label gives 8.
        return 3 + label.length();
    }
}
