/*
 * Carries one chat string capped at MAX_LENGTH characters, truncated when built locally and
 * bounded by readString when received, plus a trusted flag that only the constructor sets.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ChatPacket extends Packet {

    /**
     * Not final, so changing it also moves the read limit of NamePacket, which reuses it.
     */
    public static int MAX_LENGTH = 119;
    public String message;
    private boolean trusted = true;

    public ChatPacket() {
    }

    public ChatPacket(String message) {
        this(message, true);
    }

    public ChatPacket(String message, boolean trusted) {
        if (message.length() > MAX_LENGTH) {
            // A 150-character message keeps its first 119 characters.
            message = message.substring(0, MAX_LENGTH);
        }
        this.message = message;
        this.trusted = trusted;
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        this.message = readString(datainputstream, MAX_LENGTH);
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        this.writeString(this.message, dataoutputstream);
    }

    @Override
    public void handle(PacketVisitor packethandler) {
        packethandler.visit(this);
    }

    @Override
    public int getPacketSize() {
        // Counts two bytes per character plus two.
        return 2 + this.message.length() * 2;
    }

    public boolean isTrusted() {
        return trusted;
    }

    @Override
    public boolean isRequired() {
        // Messages starting with "/" report not required; every other message reports required.
        return !this.message.startsWith("/");
    }

    public boolean isUrgent() {
        return true;
    }

    public boolean isResponseTo(Packet packet) {
        return true;
    }
}
