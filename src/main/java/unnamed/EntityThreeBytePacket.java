package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityThreeBytePacket
  extends EntityPacket
{
  public EntityThreeBytePacket() {}
  
  public EntityThreeBytePacket(int id, byte byte0, byte byte1, byte byte2)
  {
    super(id);
    this.byte0 = byte0;
    this.byte1 = byte1;
    this.byte2 = byte2;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    super.read(stream);
    this.byte0 = stream.readByte();
    this.byte1 = stream.readByte();
    this.byte2 = stream.readByte();
  }
  
  @Override
  public void write(DataOutputStream stream)
    throws IOException
  {
    super.write(stream);
    stream.writeByte(this.byte0);
    stream.writeByte(this.byte1);
    stream.writeByte(this.byte2);
  }
  

  @Override
  public int getPacketSize() { return 7; }
}
