/*
 * Packet with an empty body: reading and writing touch no bytes, its size is zero, and handling
 * only dispatches it to the visitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class KeepAlivePacket2 extends Packet {

    @Override
    public void read(DataInputStream datainputstream) {
    }

    @Override
    public void write(DataOutputStream dataoutputstream) {
    }

    @Override
    public void handle(PacketVisitor packethandler) {
        packethandler.visit(this);
    }

    @Override
    public int getPacketSize() {
        return 0;
    }
}
