package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MovePacket
  extends Packet
{
  public double posX;
  public double posY;
  public double stance;
  public double posZ;
  public float yaw;
  public float pitch;
  public boolean onGround;
  public boolean hasPosition;
  public boolean hasLook;
  
  public MovePacket() {}
  
  public MovePacket(boolean onGround)
  {
    this.onGround = onGround;
  }
  
  @Override
  public void accept(PacketVisitor visitor)
  {
    visitor.visit(this);
  }
  
  @Override
  public void readData(DataInputStream stream)
    throws IOException
  {
    this.onGround = (stream.read() != 0);
  }
  
  @Override
  public void writeData(DataOutputStream stream)
    throws IOException
  {
    // Reports being on the ground while Fly or NoFall is enabled
    stream.write(!onGround && !Client.instance.modules.Fly.isEnabled() && !Client.instance.modules.NoFall.isEnabled() ? 0 : 1);
  }
  
  @Override
  public int getPacketId()
  {
    return 1;
  }
  
  @Override
  public boolean isValid()
  {
    return true;
  }
  
  @Override
  public boolean isSameAs(Packet packet)
  {
    return true;
  }
}
