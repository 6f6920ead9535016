package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityTwoBytePacket
  extends EntityPacket
{
  public EntityTwoBytePacket()
  {
    this.hasExtraData = true;
  }
  
  public EntityTwoBytePacket(int id, byte byte3, byte byte4) {
    super(id);
    this.byte3 = byte3;
    this.byte4 = byte4;
    this.hasExtraData = true;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    super.read(stream);
    this.byte3 = stream.readByte();
    this.byte4 = stream.readByte();
  }
  
  @Override
  public void write(DataOutputStream stream)
    throws IOException
  {
    super.write(stream);
    stream.writeByte(this.byte3);
    stream.writeByte(this.byte4);
  }
  
  @Override
  public int getPacketSize()
  {
    return 6;
  }
}
