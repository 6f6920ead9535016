/*
 * Carries one int squeezed into a single byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ValuePacket extends Packet
{
    public int value;

    public ValuePacket() {}
    public ValuePacket(int ivalue) {
        value = ivalue;
    }

    public void handle(PacketVisitor packetHandler) {
        packetHandler.visit(this);
    }

    public void read(DataInputStream data) throws IOException {
        // readByte is signed, so a written 200 reads back as -56; only values from -128 to 127
        // round-trip.
        value = data.readByte();
    }

    public void write(DataOutputStream data) throws IOException {
        data.writeByte(value);
    }

    public int getPacketSize() {
        return 1;
    }
}
