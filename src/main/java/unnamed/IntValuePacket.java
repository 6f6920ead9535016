/*
 * Sends one int as a four-byte body; its isUrgent, isRequired and isResponseTo overrides return
 * true for every input.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntValuePacket extends Packet {

    public int value;

    public IntValuePacket(){};

    public IntValuePacket(int value) {
        this.value = value;
    }

    @Override
    public void handle(PacketVisitor vis) {
        vis.visit(this);
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        // DataInputStream reads four big-endian bytes, so the value round-trips unchanged across
        // the full int range.
        this.value = datainputstream.readInt();
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeInt(this.value);
    }

    @Override
    public int getPacketSize() {
        return 4;
    }

    @Override
    public boolean isUrgent() {
        return true;
    }

    @Override
    public boolean isResponseTo(Packet packet) {
        return true;
    }

    @Override
    public boolean isRequired() {
        return true;
    }
}
