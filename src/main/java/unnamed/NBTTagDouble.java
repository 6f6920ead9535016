/*
 * Tag holding one double, type 6, written and read as eight bytes; equality compares the values
 * with ==.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends Tag {

	public double value;

	public NBTTagDouble(String name) {
		super(name);
	}

	public NBTTagDouble(String name, double value) {
		super(name);
		this.value = value;
	}

	void write(DataOutput output) throws IOException {
		output.writeDouble(value);
	}

	void read(DataInput input) throws IOException {
		value = input.readDouble();
	}

	public byte getType() {
		return 6;
	}

	public String toString() {
		return "" + value;
	}

	public Tag copy() {
		return new NBTTagDouble(getName(), value);
	}

	public boolean equals(Object o) {
		if (super.equals(o)) {
			NBTTagDouble otherValue = (NBTTagDouble) o;
			return value == otherValue.value;
		} else {
			return false;
		}
	}

	public int hashCode() {
		// Folds the 64-bit pattern into 32 bits by XORing the high half onto the low half, as
		// Double.hashCode does, then XORs in the inherited hash.
		long bitsValue = Double.doubleToLongBits(value);
		return super.hashCode()
				^ (int) (bitsValue ^ bitsValue >>> 32);
	}
}
