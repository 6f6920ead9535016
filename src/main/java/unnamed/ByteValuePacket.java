/*
 * Sends one int as a single byte, a one-byte body.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteValuePacket extends Packet {

    public int value;

    public ByteValuePacket() {
    }

    public ByteValuePacket(int a) {
        value = a;
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        // Read as signed, so values come back in -128..127; a value of 200 is written as 0xC8 and
        // read back as -56.
        value = datainputstream.readByte();
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeByte(value & 0xff);
    }

    @Override
    public void handle(PacketVisitor packethandler) {
        packethandler.visit(this);
    }

    @Override
    public int getPacketSize() {
        return 1;
    }
}
