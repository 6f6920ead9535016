/*
 * Carries four booleans packed into one flags byte, followed by two fractions each sent as one
 * unsigned byte. The ability constructor copies invulnerable, flying, mayFly and instaBuild into
 * lit, visible, solid and fluid, and copies fly and walk speeds into brightness and alpha.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StatePacket extends Packet
{
	private boolean lit = false;
	private boolean visible = false;
	private boolean solid = false;
	private boolean fluid = false;
	
	private float brightness;
	private float alpha;
	
	public StatePacket()
	{
	}
	
	public StatePacket(PlayerAbilities myCapabilities)
	{
		this.setLit(myCapabilities.invulnerable);
		this.setVisible(myCapabilities.flying);
		this.setSolid(myCapabilities.mayFly);
		this.setFluid(myCapabilities.instaBuild);
		this.setBrightness(myCapabilities.getFlySpeed());
		this.setAlpha(myCapabilities.getWalkSpeed());
	}
	
	@Override
	public void read(DataInputStream input) throws IOException
	{
		// Bits 1, 2, 4 and 8 map to lit, visible, solid and fluid. Higher bits are ignored.
		byte flags = input.readByte();
		this.setLit((flags & 1) > 0);
		this.setVisible((flags & 2) > 0);
		this.setSolid((flags & 4) > 0);
		this.setFluid((flags & 8) > 0);
		// Byte 0..255 scales to 0.0..1.0, so 255 reads as 1.0.
		this.setBrightness(input.readUnsignedByte() / 255.0F);
		this.setAlpha(input.readUnsignedByte() / 255.0F);
	}
	
	@Override
	public void write(DataOutputStream output) throws IOException
	{
		byte flags = 0;
		if (this.isLit()) flags |= 1;
		if (this.isVisible()) flags |= 2;
		if (this.isSolid()) flags |= 4;
		if (this.isFluid()) flags |= 8;
		output.writeByte(flags);
		// The product is truncated, not rounded: 0.5 gives 127, which reads back as about 0.498.
		// Values outside 0..1 are not clamped, and writeByte keeps only the low 8 bits.
		output.writeByte((int)(this.brightness * 255));
		output.writeByte((int)(this.alpha * 255));
	}
	
	@Override
	public void handle(PacketVisitor v)
	{
		v.visit(this);
	}
	
	@Override
	public int getPacketSize()
	{
		return 2;
	}
	
	public boolean isLit()
	{
		return this.lit;
	}

	public void setLit(boolean lit)
	{
		this.lit = lit;
	}

	public boolean isVisible()
	{
		return this.visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public boolean isSolid()
	{
		return this.solid;
	}

	public void setSolid(boolean solid)
	{
		this.solid = solid;
	}

	public boolean isFluid()
	{
		return this.fluid;
	}

	public void setFluid(boolean fluid)
	{
		this.fluid = fluid;
	}

	public float getBrightness()
	{
		return this.brightness;
	}

	public void setBrightness(float brightness)
	{
		this.brightness = brightness;
	}
	
	public void setAlpha(float alpha)
	{
		this.alpha = alpha;
	}
	
	@Override
	public boolean isRequired()
	{
		return true;
	}
	
	/**
	 * Answers true for any packet passed, without looking at it.
	 */
	@Override
	public boolean isDuplicate(Packet pkt)
	{
		return true;
	}
}
