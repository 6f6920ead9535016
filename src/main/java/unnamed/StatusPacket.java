/*
 * Carries a type name of up to 7 characters on read, a rotation byte, a mode and powered flag
 * packed into one byte, and a level byte. Getters expose each value, and the packet reports itself
 * urgent and a response to any packet.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StatusPacket extends Packet {

    private String typeName;
    private int rotation;
    private int mode;
    private boolean powered;
    private int level;

    public StatusPacket() {
    }

    public StatusPacket(String type, int facing, int mode0, boolean powered, int level) {
        this.typeName = type;
        this.rotation = facing;
        this.mode = mode0;
        this.powered = powered;
        this.level = level;
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        this.typeName = readString(datainputstream, 7);
        this.rotation = datainputstream.readByte();
        // low 3 bits hold the mode, bit 3 the powered flag
        byte modeSerialized = datainputstream.readByte();
        this.mode = modeSerialized & 7;
        this.powered = (modeSerialized & 8) == 8;
        // Rotation and level are signed bytes, so each round-trips only within -128..127.
        this.level = datainputstream.readByte();
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        this.writeString(this.typeName, dataoutputstream);
        dataoutputstream.writeByte(this.rotation);
        // Mode must fit in 0–7 or its bit 3 merges into the powered flag; e.g. mode 5 powered
        // writes 5 | 8 = 13, which read splits back into 5 and true.
        dataoutputstream.writeByte(this.mode | (this.powered ? 1 : 0) << 3);
        dataoutputstream.writeByte(this.level);
    }

    @Override
    public void handle(PacketVisitor packethandler) {
        packethandler.visit(this);
    }

    @Override
    public int getPacketSize() {
        return 0;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getRotation() {
        return rotation;
    }

    public int getMode() {
        return mode;
    }

    public boolean isPowered() {
        return powered;
    }

    public int getLevel() {
        return level;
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
