package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SetSlotPacket extends Packet
{
    public int windowId;
    public int slot;
    public ItemStack item;

    public SetSlotPacket() {}
    public SetSlotPacket(int iwindowId, int islot, ItemStack iitem) {
        windowId = iwindowId;
        slot = islot;
        item = iitem == null ? iitem : iitem.copy();
    }

    public void processPacket(PacketHandler packetHandler) {
        packetHandler.visit(this);
    }

    public void readPacketData(DataInputStream data) throws IOException {
        windowId = data.readByte();
        slot = data.readShort();
        item = readItemStack(data);
    }

    public void writePacketData(DataOutputStream data) throws IOException {
        data.writeByte(windowId);
        data.writeShort(slot);
        writeItemStack(item, data);
    }

    public int getPacketSize() {
        return 8;
    }
}
