package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityFiveBytePacket
  extends EntityPacket
{
  public EntityFiveBytePacket()
  {
    this.hasExtraData = true;
  }
  
  public EntityFiveBytePacket(int id, byte byte0, byte byte1, byte byte2, byte byte3, byte byte4) {
    super(id);
    this.byte0 = byte0;
    this.byte1 = byte1;
    this.byte2 = byte2;
    this.byte3 = byte3;
    this.byte4 = byte4;
    this.hasExtraData = true;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    super.read(stream);
    this.byte0 = stream.readByte();
    this.byte1 = stream.readByte();
    this.byte2 = stream.readByte();
    this.byte3 = stream.readByte();
    this.byte4 = stream.readByte();
  }
  
  @Override
  public void write(DataOutputStream stream)
    throws IOException
  {
    super.write(stream);
    stream.writeByte(this.byte0);
    stream.writeByte(this.byte1);
    stream.writeByte(this.byte2);
    stream.writeByte(this.byte3);
    stream.writeByte(this.byte4);
  }
  
  @Override
  public int getPacketSize()
  {
    return 9;
  }
}
