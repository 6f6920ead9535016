/*
 * Carries a name, an on/off flag and a level, sent in that order as a string read with limit 16,
 * one byte and a short.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NamedFlagPacket extends Packet
{
  public String name;
  public boolean enabled;
  public int level;

  public NamedFlagPacket()
  {
  }

  public NamedFlagPacket(String name, boolean enabled, int level)
  {
    this.name = name;
    this.enabled = enabled;
    this.level = level;
  }

  @Override
  public void read(DataInputStream stream) throws IOException
  {
    name = readString(stream, 16);
    // Any nonzero byte reads as true, while write only sends 1 or 0.
    enabled = stream.readByte() != 0;
    level = stream.readShort();
  }

  @Override
  public void write(DataOutputStream stream) throws IOException
  {
    writeString(name, stream);
    stream.writeByte(enabled ? 1 : 0);
    stream.writeShort(level);
  }

  @Override
  public void handle(PacketVisitor v)
  {
    v.visit(this);
  }

  @Override
  public int getPacketSize()
  {
    // Name length plus 2, then 1 flag byte and 2 level bytes. The name "abc" gives 8.
    return name.length() + 2 + 1 + 2;
  }
}
