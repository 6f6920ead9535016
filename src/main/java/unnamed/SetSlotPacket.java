/*
 * Describes one slot's contents in a window: an int window id, a short slot number and an item
 * stack, written and read in that order. Two packets count as duplicates when both name the same
 * window and slot.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SetSlotPacket extends Packet
{
    /** The id of the window which contains the slot. */
    public int windowId;

    /** Slot. */
    public int slot;

    /** Item stack. */
    private ItemStack item;

    public SetSlotPacket() {}

    public SetSlotPacket(int windowId, int slot, ItemStack itemStack)
    {
        this.windowId = windowId;
        this.slot = slot;
        // The stack is copied, so later changes to the caller's stack do not alter what is sent; a
        // null stack stays null.
        this.item = itemStack == null ? null : itemStack.copy();
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        this.windowId = stream.readInt();
        this.slot = stream.readShort();
        this.item = readItemStack(stream);
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        stream.writeInt(this.windowId);
        stream.writeShort(this.slot);
        writeItemStack(this.item, stream);
    }

    @Override
    public void handle(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * @return The number of bytes the packet contains in uncompressed form.
     */
    @Override
    public int getPacketSize()
    {
        return 8;
    }

    public ItemStack getItem()
    {
        // Returns the stored stack itself, not a further copy.
        return this.item;
    }

    @Override
    public boolean isRequired()
    {
        return true;
    }

    @Override
    public boolean isDuplicate(Packet packet)
    {
        SetSlotPacket other = (SetSlotPacket)packet;
        return other.windowId == this.windowId && other.slot == this.slot;
    }
}
