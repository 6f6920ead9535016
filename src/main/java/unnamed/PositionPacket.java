/*
 * Sends three int coordinates with a face byte between y and z, then an int data value. The
 * constructor takes its arguments in that same wire order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionPacket extends Packet {
  public int data;
  public int face;
  public int x, y, z;

  public PositionPacket() {
  }

  public PositionPacket(int x, int y, int face, int z, int data) {
    this.x = x;
    this.y = y;
    this.face = face;
    this.z = z;
    this.data = data;
  }

  @Override
  public void read(DataInputStream datainputstream) throws IOException {
    x = datainputstream.readInt();
    y = datainputstream.readInt();
    // Masking with 0xff turns the signed byte into 0..255, so a face of 200 reads back as 200
    // rather than -56.
    face = datainputstream.readByte() & 0xff;
    z = datainputstream.readInt();
    data = datainputstream.readInt();
  }

  @Override
  public void write(DataOutputStream dataoutputstream) throws IOException {
    dataoutputstream.writeInt(x);
    dataoutputstream.writeInt(y);
    // Only the low 8 bits are sent, so face must lie in 0..255 to survive a round trip.
    dataoutputstream.writeByte(face & 0xff);
    dataoutputstream.writeInt(z);
    dataoutputstream.writeInt(data);
  }

  @Override
  public void handle(PacketVisitor v) {
    v.visit(this);
  }

  @Override
  public int getPacketSize() {
    return 20;
  }
}
