/*
 * Carries an entity id, a WorldType, a ClickType, a visibility flag, a health byte and three
 * colour bytes. write packs the mode id and visibility into one flags byte, which read splits
 * apart again. A WorldType name that cannot be resolved falls back to WorldType.DEFAULT on read.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ServerInfoPacket extends Packet {

    public int entityId = 0;
    public WorldType name;
    public boolean visible;
    public ClickType mode;
    public int health;
    public byte red;
    public byte green;
    public byte blue;
    
    public ServerInfoPacket() {}
    
    public ServerInfoPacket(int entityId, WorldType name, ClickType mode, boolean visible, int health, int red, int green, int blue) {
        this.entityId = entityId;
        this.name = name;
        this.health = health;
        this.red = (byte)red;
        this.mode = mode;
        this.green = (byte)green;
        this.blue = (byte)blue;
        this.visible = visible;
    }
    
    public void read(DataInputStream stream) throws IOException {
        this.entityId = stream.readInt();
        this.name = WorldType.getByName(readString(stream, 16));
        // Replacing a failed lookup with DEFAULT means name is never null after read.
        if(this.name == null) this.name = WorldType.DEFAULT;
        int flags = stream.readByte();
        // The value 8 marks visibility, and flags & -9 clears only that bit: flags 11 gives
        // visible true and mode id 3.
        this.visible = (flags & 8) == 8;
        this.mode = ClickType.getById(flags & -9);
        this.health = stream.readByte();
        this.red = stream.readByte();
        this.green = stream.readByte();
        this.blue = stream.readByte();
    }

    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(this.entityId);
        // A null name is written as an empty string so write does not fail on it.
        writeString(this.name == null ? "" : this.name.getName(), stream);
        // mode must not be null, and its id must not use the 8 bit, or mode and visibility would
        // mix when read splits them.
        int output = this.mode.getId();
        if (this.visible) {
            output |= 8;
        }
        stream.writeByte(output);
        stream.writeByte(this.health);
        stream.writeByte(this.red);
        stream.writeByte(this.green);
        stream.writeByte(this.blue);
    }
    
	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize()
    {
	    int length = 0;
	    if(this.name != null) {
	        length = this.name.getName().length();
	    }
        // For a 7-character name this gives 6 + 14 + 4 + 4 + 1 + 1 + 1 = 31.
        return 6 + 2 * length + 4 + 4 + 1 + 1 + 1;
    }
}
