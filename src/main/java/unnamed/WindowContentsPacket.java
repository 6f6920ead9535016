/*
 * Carries an id and an array of item stacks, framed on the wire as a byte id, a short count, then
 * each stack through the inherited item helpers; the list constructor stores copy() of each
 * non-null stack and keeps nulls as nulls.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class WindowContentsPacket extends Packet
{
    public int mapId;
    public ItemStack icons[];

    public WindowContentsPacket() {}
    public WindowContentsPacket(int imapId, List iicons) {
        mapId = imapId;
        icons = new ItemStack[iicons.size()];
        for (int i = 0; i < icons.length; i++) {
            ItemStack itemstack = (ItemStack)iicons.get(i);
            icons[i] = itemstack == null ? null : itemstack.copy();
        }
    }

    public void read(DataInputStream data) throws IOException {
        mapId = data.readByte();
        short short1 = data.readShort();
        // A negative count is rejected before any array is allocated.
        if (short1 < 0) {
            throw new IOException("Negative item count: " + short1);
        }
        icons = new ItemStack[short1];
        for (int i = 0; i < short1; i++) {
            icons[i] = readItemStack(data);
        }
    }

    public void write(DataOutputStream data) throws IOException {
        data.writeByte(mapId);
        // writeShort keeps only the low 16 bits, so more than 32767 stacks would read back as a
        // negative count and fail in read.
        data.writeShort(icons.length);
        for (ItemStack itemstack : icons) {
            writeItemStack(itemstack, data);
        }
    }

    public void handle(PacketVisitor packetHandler) {
        packetHandler.visit(this);
    }

    public int getPacketSize() {
        // Three bytes for the id and count plus 5 per slot, so 4 slots give 3 + 20 = 23.
        return 3 + icons.length * 5;
    }
}
