/*
 * Carries a window id, slot index, flags, item id, a presence flag and an item stack, written and
 * read in that same field order with the stack last through the inherited item-stack helpers.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ItemSlotPacket extends Packet {

    public int windowId, slotIndex, flags;
    public ItemStack stack;
    public boolean present;
    public short item;

    public ItemSlotPacket() {
    }

    public ItemSlotPacket(int windowId, int slotIndex, int flags, boolean present, ItemStack stack, short item) {
        this.windowId = windowId;
        this.slotIndex = slotIndex;
        this.flags = flags;
        this.stack = stack;
        this.item = item;
        this.present = present;
    }

    @Override
    public void handle(PacketVisitor vis) {
        vis.visit(this);
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        // Window id and flags travel as signed bytes and slot index and item as shorts, so values
        // outside -128..127 or the short range do not survive the round trip.
        windowId = datainputstream.readByte();
        slotIndex = datainputstream.readShort();
        flags = datainputstream.readByte();
        item = datainputstream.readShort();
        present = datainputstream.readBoolean();
        stack = readItemStack(datainputstream);
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeByte(windowId);
        dataoutputstream.writeShort(slotIndex);
        dataoutputstream.writeByte(flags);
        dataoutputstream.writeShort(item);
        dataoutputstream.writeBoolean(present);
        writeItemStack(stack, dataoutputstream);
    }

    @Override
    public int getPacketSize() {
        // A fixed figure that does not change with the stack.
        return 11;
    }
}
