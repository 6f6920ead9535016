/*
 * Wraps one named short, written and read as two bytes. It supports copy, value equality, and a
 * hash that mixes in the value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends Tag {
    @Override
    void write(DataOutput dos) throws IOException {
        dos.writeShort(value);
    }

    @Override
    void read(DataInput dis) throws IOException {
        value = dis.readShort();
    }

    @Override
    public byte getType() {
        return 2;
    }

    @Override
    public String toString() {
        return "" + value;
    }

    public ShortTag(String name) {
        super(name);
    }

    public ShortTag(String name, short value) {
        super(name);
        this.value = value;
    }

    public short value;

    @Override
    public Tag copy() {
        return new ShortTag(getName(), value);
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            ShortTag o2 = (ShortTag) o;
            return value == o2.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The cast sign-extends the short, so a value of -1 becomes all 32 bits set and flips
        // every bit of the base hash.
        return super.hashCode() ^ (int) value;
    }
}
