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
  public void readData(DataInputStream stream)
    throws IOException
  {
    super.readData(stream);
    this.byte3 = stream.readByte();
    this.byte4 = stream.readByte();
  }
  
  @Override
  public void writeData(DataOutputStream stream)
    throws IOException
  {
    super.writeData(stream);
    stream.writeByte(this.byte3);
    stream.writeByte(this.byte4);
  }
  
  @Override
  public int getPacketId()
  {
    return 6;
  }
}
