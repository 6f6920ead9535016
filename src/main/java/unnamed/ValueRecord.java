/*
 * Sends an int value followed by a one-byte kind, five bytes in total.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ValueRecord extends Packet
{
	public int value;
	public byte kind;

	public ValueRecord()
	{
	}

	public ValueRecord(int value, EffectInstance eff)
	{
		this.value = value;
		// Keeps only the low 8 bits of the effect type id. An id of 300 stores 44.
		kind = (byte)(eff.getTypeId() & 0xff);
	}

	@Override
	public void read(DataInputStream datainputstream) throws IOException
	{
		value = datainputstream.readInt();
		// readByte is signed, so a kind written as 200 reads back as -56.
		kind = datainputstream.readByte();
	}

	@Override
	public void write(DataOutputStream dataoutputstream) throws IOException
	{
		dataoutputstream.writeInt(value);
		dataoutputstream.writeByte(kind);
	}

	@Override
	public void handle(PacketVisitor v)
	{
		v.visit(this);
	}
	
	@Override
	public int getPacketSize()
	{
		return 5;
	}
}
