/*
 * Tag holding one signed byte, written and read as a single byte and reported as type 1; copy,
 * equality and hashing combine the inherited name handling with the value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends Tag {

    public byte value;

    public NBTTagByte(String s) {
        super(s);
    }

    public NBTTagByte(String s, byte value) {
        super(s);
        this.value = value;
    }

    void write(DataOutput output) throws IOException {
        output.writeByte(value);
    }

    void read(DataInput input) throws IOException {
        value = input.readByte();
    }

    public byte getType() {
        return 1;
    }

    public String toString() {
        return "" + value;
    }

    public Tag copy() {
        return new NBTTagByte(getName(), value);
    }

    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            NBTTagByte bObj = (NBTTagByte) obj;
            return value == bObj.value;
        }
        return false;
    }

    public int hashCode() {
        // The byte is sign-extended before the XOR, so a value of -1 flips every bit of the
        // inherited hash.
        return super.hashCode() ^ value;
    }
}
