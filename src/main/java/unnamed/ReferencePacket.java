/*
 * Sends an entity id as an int followed by a one-byte kind, five bytes in total.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ReferencePacket extends Packet
{
	public int reference;
	public int kind;
	
	public ReferencePacket()
	{
	}
	
	public ReferencePacket(Entity ref, int op)
	{
		this.reference = ref.entityId;
		this.kind = op;
	}
	
	@Override
	public void read(DataInputStream datainputstream) throws IOException
	{
		reference = datainputstream.readInt();
		// readByte is signed, so a kind written as 200 reads back as -56.
		kind = datainputstream.readByte();
	}
	
	@Override
	public void write(DataOutputStream dataoutputstream) throws IOException
	{
		dataoutputstream.writeInt(reference);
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
