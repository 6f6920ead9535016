/*
 * Sends five values in the order face, y, z, x, w, using one unsigned byte each for face, z and w
 * and an int each for y and x. That makes 11 bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RegionPacket extends Packet
{
	public int y, z, x, w;
	public int face;
	
	public RegionPacket()
	{
	}
	
	/**
	 * Arguments map in wire order, so x1 is face and x4 is x.
	 */
	public RegionPacket(int x1, int x2, int x3, int x4, int x5)
	{
		face = x1;
		y = x2;
		z = x3;
		x = x4;
		w = x5;
	}
	
	@Override
	public void read(DataInputStream input) throws IOException
	{
		// read() returns 0..255, so these byte fields never come back negative from the stream.
		face = input.read();
		y = input.readInt();
		z = input.read();
		x = input.readInt();
		w = input.read();
	}
	
	@Override
	public void write(DataOutputStream output) throws IOException
	{
		output.write(face);
		output.writeInt(y);
		output.write(z);
		output.writeInt(x);
		output.write(w);
	}
	
	@Override
	public void handle(PacketVisitor v)
	{
		v.visit(this);
	}
	
	@Override
	public int getPacketSize()
	{
		return 11;
	}
}
