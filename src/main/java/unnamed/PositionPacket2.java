package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionPacket2
  extends MovePacket
{
  public PositionPacket2()
  {
    this.hasPosition = true;
  }
  
  public PositionPacket2(double posX, double posY, double posZ, double stance, boolean onGround) {
    this.posX = posX;
    this.posY = posY;
    this.posZ = posZ;
    this.stance = stance;
    this.onGround = onGround;
    this.hasPosition = true;
  }
  
  @Override
  public void read(DataInputStream stream)
    throws IOException
  {
    this.posX = stream.readDouble();
    this.posY = stream.readDouble();
    this.posZ = stream.readDouble();
    this.stance = stream.readDouble();
    super.read(stream);
  }
  
  @Override
  public void write(DataOutputStream stream)
    throws IOException
  {
    stream.writeDouble(this.posX);
    stream.writeDouble(this.posY);
    stream.writeDouble(this.posZ);
    stream.writeDouble(this.stance);
    super.write(stream);
  }
  
  @Override
  public int getPacketSize()
  {
    return 33;
  }
}
