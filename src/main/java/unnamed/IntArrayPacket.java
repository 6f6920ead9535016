/*
 * Sends a list of ints as a one-byte count followed by one four-byte int per value.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntArrayPacket extends Packet
{
	public int[] values;
	
	public IntArrayPacket()
	{
	}
	
	public IntArrayPacket(int... values)
	{
		this.values = values;
	}
	
	@Override
	public void read(DataInputStream datainputstream) throws IOException
	{
		values = new int[datainputstream.readByte()];
		for (int i = 0; i < values.length; i++)
			this.values[i] = datainputstream.readInt();
	}
	
	@Override
	public void write(DataOutputStream dataoutputstream) throws IOException
	{
		dataoutputstream.writeByte(values.length);
		for (int i = 0; i < values.length; i++)
			dataoutputstream.writeInt(values[i]);
	}
	
	@Override
	public void handle(PacketVisitor v)
	{
		v.visit(this);
	}
	
	@Override
	public int getPacketSize()
	{
		// One count byte plus four bytes per value; three values give 13.
		return 1 + values.length * 4;
	}
}
