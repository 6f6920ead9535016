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
  public void read(DataInputStream stream)
    throws IOException
  {
    this.yaw = stream.readFloat();
    this.pitch = stream.readFloat();
    super.read(stream);
  }
  
  @Override
  public void write(DataOutputStream stream)
    throws IOException
  {
    stream.writeFloat(this.yaw);
    stream.writeFloat(this.pitch);
    super.write(stream);
  }
  
  @Override
  public int getPacketSize()
  {
    return 9;
  }
}
