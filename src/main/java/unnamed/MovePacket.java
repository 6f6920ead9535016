package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.client.Client;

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
  public void handle(PacketVisitor visitor)
  {
    visitor.visit(this);
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    this.onGround = (stream.read() != 0);
  }
  
  @Override
  public void write(DataOutputStream stream)
    throws IOException
  {
    // Reports being on the ground while Fly or NoFall is enabled
    stream.write(!onGround && !Client.Module.Fly.isEnabled() && !Client.Module.NoFall.isEnabled() ? 0 : 1);
  }
  
  @Override
  public int getPacketSize()
  {
    return 1;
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
