/*
 * Carries one name string, bounded on read by ChatPacket.MAX_LENGTH but not truncated when built
 * locally, and marked urgent and a response to any packet.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NamePacket extends Packet {

    private String name;

    public NamePacket() {
    }

    public NamePacket(String name) {
        this.name = name;
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        // Changing ChatPacket.MAX_LENGTH changes this limit too.
        this.name = readString(datainputstream, ChatPacket.MAX_LENGTH);
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        this.writeString(this.name, dataoutputstream);
    }

    @Override
    public void handle(PacketVisitor packethandler) {
        packethandler.visit(this);
    }

    @Override
    public int getPacketSize() {
        // Two bytes per character plus two, so a 5-character name gives 12.
        return 2 + this.name.length() * 2;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isUrgent() {
        return true;
    }

    @Override
    public boolean isResponseTo(Packet packet) {
        return true;
    }
}
