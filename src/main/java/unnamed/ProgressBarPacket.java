/*
 * Carries three small integers as one packet: read and write move them as a byte followed by two
 * shorts, and handle passes the packet to the visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ProgressBarPacket extends Packet
{
    public int kind;
    public int firstValue;
    public int secondValue;

    public ProgressBarPacket() {}
    public ProgressBarPacket(int ikind, int ifirstValue, int isecondValue) {
        kind = ikind;
        firstValue = ifirstValue;
        secondValue = isecondValue;
    }

    public void handle(PacketVisitor packetHandler) {
        packetHandler.visit(this);
    }

    public void read(DataInputStream data) throws IOException {
        // readByte sign-extends, so a kind written as 200 reads back as -56.
        kind = data.readByte();
        firstValue = data.readShort();
        secondValue = data.readShort();
    }

    public void write(DataOutputStream data) throws IOException {
        data.writeByte(kind);
        data.writeShort(firstValue);
        data.writeShort(secondValue);
    }

    /**
     * One byte for kind plus two bytes for each short gives 1 + 2 + 2 = 5.
     */
    public int getPacketSize() {
        return 5;
    }
}
