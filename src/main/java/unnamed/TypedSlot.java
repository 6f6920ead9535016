/*
 * Sends an int id, a signed count byte, a click-type byte, a short damage value and a world-type
 * name, in that order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TypedSlot extends Packet
{
	public int id;
	public int count;
	public int damage;
	public ClickType type;
	public WorldType name;

	public TypedSlot()
	{
	}

	public TypedSlot(int id, byte count, WorldType name, int damage, ClickType type)
	{
		this.id = id;
		this.count = count;
		this.damage = damage;
		this.type = type;
		this.name = name;
	}

	@Override
	public void handle(PacketVisitor v)
	{
		v.visit(this);
	}

	@Override
	public void read(DataInputStream datainputstream) throws IOException
	{
		id = datainputstream.readInt();
		count = datainputstream.readByte();
		type = ClickType.getById(datainputstream.readByte());
		damage = datainputstream.readShort();
		// An unrecognised or empty name falls back to WorldType.DEFAULT, so name is non-null after
		// read.
		name = WorldType.getByName(readString(datainputstream, 16));
		if (name == null)
			name = WorldType.DEFAULT;
	}

	@Override
	public void write(DataOutputStream dataoutputstream) throws IOException
	{
		dataoutputstream.writeInt(id);
		dataoutputstream.writeByte(count);
		// write needs both type and name to be non-null.
		dataoutputstream.writeByte(type.getId());
		dataoutputstream.writeShort(damage);
		writeString(name.getName(), dataoutputstream);
	}

	@Override
	public int getPacketSize()
	{
		// 4 + 1 + 1 + 2 fixed bytes, plus the name length. A null name counts as 0.
		return 8 + (name == null ? 0 : name.getName().length());
	}
}
