/*
 * Sends a slot as one byte, an amount as a short and a flag as one byte, a four-byte body (1 + 2 +
 * 1).
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ShortFlagPacket extends Packet {

    public int slot;
    public short amount;
    public boolean enabled;

    public ShortFlagPacket() {
    }

    public ShortFlagPacket(int a, short b, boolean c) {
        slot = a;
        amount = b;
        enabled = c;
    }

    @Override
    public void handle(PacketVisitor vis) {
        vis.visit(this);
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        // Slot is signed on read, so slots above 127 come back negative.
        slot = datainputstream.readByte();
        amount = datainputstream.readShort();
        // Any non-zero byte reads as true, while write only emits 0 or 1.
        enabled = datainputstream.readByte() != 0;
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeByte(slot);
        dataoutputstream.writeShort(amount);
        dataoutputstream.writeByte(enabled ? 1 : 0);
    }

    @Override
    public int getPacketSize() {
        return 4;
    }
}
