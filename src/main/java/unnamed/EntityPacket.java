package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityPacket
  extends Packet
{
  public int entityId;
  public byte byte0;
  public byte byte1;
  public byte byte2;
  public byte byte3;
  public byte byte4;
  public boolean hasExtraData = false;
  
  public EntityPacket() {}
  
  public EntityPacket(int id) {
    this.entityId = id;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    this.entityId = stream.readInt();
  }
  
  @Override
  public void write(DataOutputStream stream)
    throws IOException
  {
    stream.writeInt(this.entityId);
  }
  
  @Override
  public void handle(PacketVisitor visitor)
  {
    visitor.visit(this);
  }
  
  @Override
  public int getPacketSize()
  {
    return 4;
  }
  
  @Override
  public String toString()
  {
    return "Entity_" + super.toString();
  }
  
  @Override
  public boolean isRequired()
  {
    return true;
  }
  
  @Override
  public boolean isDuplicate(Packet packet)
  {
    return ((EntityPacket)packet).entityId == this.entityId;
  }
}
