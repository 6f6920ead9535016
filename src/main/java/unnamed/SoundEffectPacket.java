/*
 * Carries a sound name, a position in eighths of a block, a pitch and a volume scaled to one byte.
 * The constructor encodes these values, read and write move the encoded form, and the getters
 * decode it back to block units and a float volume.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SoundEffectPacket extends Packet {

    private String name;
    private int x;
    private int y = Integer.MAX_VALUE;
    private int z;
    private float pitch;
    private int volume;
    
    public SoundEffectPacket() {}
    
    public SoundEffectPacket(String name, double x, double y, double z, float pitch, float volume) {
        this.name = name;
        // Coordinates are multiplied by 8 and truncated toward zero: 12.3 becomes 98, which getX
        // returns as 12.25.
        this.x = (int) (8.0 * x);
        this.y = (int) (8.0 * y);
        this.z = (int) (8.0 * z);
        this.pitch = pitch;
        // Volume is scaled by 63 and clamped to 0–255. So 1.0 gives 63, and 5.0 gives 315, clamped
        // to 255, which getVolume returns as about 4.05.
        this.volume = (int)(63.0f * volume);
        if(this.volume < 0) {
            this.volume = 0;
        }
        if(this.volume > 255) {
            this.volume = 255;
        }
    }
    
    public void read(DataInputStream stream) throws IOException {
        this.name = readString(stream, 32);
        this.x = stream.readInt();
        this.y = stream.readInt();
        this.z = stream.readInt();
        this.pitch = stream.readFloat();
        // Reading unsigned matches the clamp, so stored volumes above 127 come back positive.
        this.volume = stream.readUnsignedByte();
    }
    public void write(DataOutputStream stream) throws IOException {
        writeString(this.name, stream);
        stream.writeInt(this.x);
        stream.writeInt(this.y);
        stream.writeInt(this.z);
        stream.writeFloat(this.pitch);
        stream.writeByte(this.volume);
    }
    
    public String getName() {
        return this.name;
    }
    public double getX() {
        return this.x / 8.0F;
    }
    public double getY() {
        return this.y / 8.0F;
    }
    public double getZ() {
        return this.z / 8.0F;
    }
    public float getPitch() {
        return this.pitch;
    }
    public float getVolume() {
        return (float) this.volume / 63.0F;
    }

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public int getPacketSize() {
		return 24;
	}
}
