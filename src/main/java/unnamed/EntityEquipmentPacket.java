/*
 * Sends an entity id with an item stack: the id as a short, then the stack through the shared item
 * stack helpers, in the same order for read and write.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityEquipmentPacket extends Packet
{
    public int entityId;

    /** Item stack the entity is holding or wearing. */
    public ItemStack item;

    public EntityEquipmentPacket() {}

    public EntityEquipmentPacket(int entityId, ItemStack itemStack)
    {
        this.entityId = entityId;
        this.item = itemStack;
    }

    @Override
    public void handle(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        // As a short, the id comes back unchanged only within -32768 to 32767; 40000 reads back as
        // -25536.
        this.entityId = stream.readShort();
        this.item = readItemStack(stream);
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        stream.writeShort(this.entityId);
        writeItemStack(this.item, stream);
    }

    /**
     * @return The number of bytes the packet contains in uncompressed form.
     */
    @Override
    public int getPacketSize()
    {
        return 8;
    }
}
