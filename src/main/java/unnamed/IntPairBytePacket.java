/*
 * Sends two ints and a third value as one byte, a nine-byte body (4 + 4 + 1).
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntPairBytePacket extends Packet {

    public int first;
    public int second;
    public int third;

    public IntPairBytePacket() {
    }

    public IntPairBytePacket(int a, int b, int c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        first = datainputstream.readInt();
        second = datainputstream.readInt();
        // The third value is read as a signed byte, so only -128..127 survives; writeByte keeps
        // the low 8 bits, making 255 return as -1.
        third = datainputstream.readByte();
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeInt(first);
        dataoutputstream.writeInt(second);
        dataoutputstream.writeByte(third);
    }

    @Override
    public void handle(PacketVisitor packethandler) {
        packethandler.visit(this);
    }

    @Override
    public int getPacketSize() {
        return 9;
    }
}
