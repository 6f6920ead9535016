/*
 * Sends two position values as shorts and a float value, 8 bytes in all, matching getPacketSize.
 * The packet is marked required and counts every packet it is compared with as a duplicate.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ExperienceOrbPacket extends Packet
{
    public int posX;

    public int posY;

    public float value;

    public ExperienceOrbPacket() {}

    public ExperienceOrbPacket(int posX, int posY, float value)
    {
        this.posX = posX;
        this.posY = posY;
        this.value = value;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        // As shorts, posX and posY keep only their low 16 bits, so values outside -32768 to 32767
        // come back changed.
        this.posX = stream.readShort();
        this.posY = stream.readShort();
        this.value = stream.readFloat();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        stream.writeShort(this.posX);
        stream.writeShort(this.posY);
        stream.writeFloat(this.value);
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

    @Override
    public boolean isRequired()
    {
        return true;
    }

    @Override
    public boolean isDuplicate(Packet packet)
    {
        return true;
    }
}
