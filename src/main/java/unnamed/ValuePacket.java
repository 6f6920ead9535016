package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ValuePacket extends Packet
{
    public int value;

    public ValuePacket() {}
    public ValuePacket(int ivalue) {
        value = ivalue;
    }

    public void processPacket(PacketHandler packetHandler) {
        packetHandler.visit(this);
    }

    public void readPacketData(DataInputStream data) throws IOException {
        value = data.readByte();
    }

    public void writePacketData(DataOutputStream data) throws IOException {
        data.writeByte(value);
    }

    public int getPacketSize() {
        return 1;
    }
}
