package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionLookPacket
  extends MovePacket
{
  public PositionLookPacket() {
    this.hasLook = true;
    this.hasPosition = true;
  }
  
  public PositionLookPacket(double posX, double posY, double posZ, double stance, float yaw, float pitch, boolean onGround) {
    this.posX = posX;
    this.posY = posY;
    this.posZ = posZ;
    this.stance = stance;
    this.yaw = yaw;
    this.pitch = pitch;
    this.onGround = onGround;
    this.hasLook = true;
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
    this.yaw = stream.readFloat();
    this.pitch = stream.readFloat();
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
    stream.writeFloat(this.yaw);
    stream.writeFloat(this.pitch);
    super.write(stream);
  }
  
  @Override
  public int getPacketSize()
  {
    return 41;
  }
}
