/*
 * Carries two shorts and a byte payload whose length travels as a single unsigned byte, so a
 * payload read back holds 0 to 255 bytes; both constructors flag the packet as large.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteArrayPacket extends Packet {

    public short sizeX;
    public short sizeY;
    public byte payload[];

    public ByteArrayPacket() {
        largePacket = true;
    }

    public ByteArrayPacket(short a, short b, byte c[]) {
        largePacket = true;
        sizeX = a;
        sizeY = b;
        payload = c;
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        sizeX = datainputstream.readShort();
        sizeY = datainputstream.readShort();
        // Masking with 0xff turns the signed length byte into 0–255, so a length byte of 0xC8
        // allocates 200 bytes instead of a negative size.
        int i = datainputstream.readByte() & 0xff;
        payload = new byte[i];
        datainputstream.readFully(payload);
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeShort(sizeX);
        dataoutputstream.writeShort(sizeY);
        dataoutputstream.writeByte(payload.length);
        dataoutputstream.write(payload);
    }

    @Override
    public void handle(PacketVisitor packethandler) {
        packethandler.visit(this);
    }

    @Override
    public int getPacketSize() {
        return 4 + payload.length;
    }
}
