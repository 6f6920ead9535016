// Stand-in for the game's network packet base class (host, not part of this project).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Packet
{
    public boolean urgent;
    public boolean largePacket;

    public abstract void read(DataInputStream stream) throws IOException;

    public abstract void write(DataOutputStream stream) throws IOException;

    public abstract void handle(PacketVisitor visitor);

    public abstract int getPacketSize();

    public boolean isRequired()
    {
        return false;
    }

    public boolean isDuplicate(Packet packet)
    {
        return false;
    }

    public boolean isUrgent()
    {
        return this.urgent;
    }

    public boolean isResponseTo(Packet packet)
    {
        return false;
    }

    public boolean isBulk()
    {
        return false;
    }

    /**
     * maxLength and a negative length are never checked here; a negative length just gives an
     * empty string. The game's packet throws IOException when the length read is above maxLength
     * or below zero.
     */
    public static String readString(DataInputStream stream, int maxLength) throws IOException
    {
        int length = stream.readShort();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++)
        {
            builder.append(stream.readChar());
        }
        return builder.toString();
    }

    public static void writeString(String string, DataOutputStream stream) throws IOException
    {
        stream.writeShort(string.length());
        stream.writeChars(string);
    }

    public static byte[] readByteArray(DataInputStream stream) throws IOException
    {
        byte[] bytes = new byte[stream.readShort()];
        stream.readFully(bytes);
        return bytes;
    }

    public static void writeByteArray(DataOutputStream stream, byte[] bytes) throws IOException
    {
        stream.writeShort(bytes.length);
        stream.write(bytes);
    }

    public static ItemStack readItemStack(DataInputStream stream) throws IOException
    {
        int itemId = stream.readShort();
        if (itemId < 0)
        {
            return null;
        }
        int stackSize = stream.readByte();
        int damage = stream.readShort();
        return new ItemStack(itemId, stackSize, damage);
    }

    public static void writeItemStack(ItemStack stack, DataOutputStream stream) throws IOException
    {
        if (stack == null)
        {
            stream.writeShort(-1);
            return;
        }
        stream.writeShort(stack.itemId);
        stream.writeByte(stack.stackSize);
        stream.writeShort(stack.getItemDamage());
    }

    public static NBTTagCompound readNBT(DataInputStream stream) throws IOException
    {
        int length = stream.readShort();
        if (length < 0)
        {
            return null;
        }
        byte[] bytes = new byte[length];
        stream.readFully(bytes);
        return NbtIo.readCompressedBytes(bytes);
    }

    public static void writeNBT(NBTTagCompound tag, DataOutputStream stream) throws IOException
    {
        if (tag == null)
        {
            stream.writeShort(-1);
            return;
        }
        byte[] bytes = NbtIo.writeCompressedBytes(tag);
        stream.writeShort(bytes.length);
        stream.write(bytes);
    }

    public boolean isCompressed()
    {
        return false;
    }
}
