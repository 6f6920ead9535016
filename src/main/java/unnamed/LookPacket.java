package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class LookPacket
  extends MovePacket
{
  public LookPacket() {
    this.hasLook = true;
  }
  
  public LookPacket(float yaw, float pitch, boolean onGround)
  {
    this.yaw = yaw;
    this.pitch = pitch;
    this.onGround = onGround;
    this.hasLook = true;
  }
  
  @Override
  public void readData(DataInputStream stream)
    throws IOException
  {
    this.yaw = stream.readFloat();
    this.pitch = stream.readFloat();
    super.readData(stream);
  }
  
  @Override
  public void writeData(DataOutputStream stream)
    throws IOException
  {
    stream.writeFloat(this.yaw);
    stream.writeFloat(this.pitch);
    super.writeData(stream);
  }
  
  @Override
  public int getPacketId()
  {
    return 9;
  }
}
