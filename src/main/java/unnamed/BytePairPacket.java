/*
 * Sends two offsets as one signed byte each, a fixed two-byte body matching getPacketSize.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BytePairPacket extends Packet {

    public int xOffset, yOffset;

    public BytePairPacket() {
    }

    public BytePairPacket(int a, int b) {
        xOffset = a;
        yOffset = b;
    }

    @Override
    public void handle(PacketVisitor vis) {
        vis.visit(this);
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        // readByte sign-extends, so each offset reads back in -128..127; writeByte keeps only the
        // low 8 bits, so 200 written returns as -56.
        xOffset = datainputstream.readByte();
        yOffset = datainputstream.readByte();
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeByte(this.xOffset);
        dataoutputstream.writeByte(this.yOffset);
    }

    @Override
    public int getPacketSize() {
        return 2;
    }
}
