/*
 * Carries one named int, written and read as four big-endian bytes. It supports copy, value
 * equality, and a hash that XORs the value into the base hash.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends Tag {
    @Override
    void write(DataOutput dos) throws IOException {
        dos.writeInt(value);
    }

    @Override
    void read(DataInput dis) throws IOException {
        value = dis.readInt();
    }

    @Override
    public byte getType() {
        return 3;
    }

    @Override
    public String toString() {
        return "" + value;
    }

    public IntTag(String name) {
        super(name);
    }

    public IntTag(String name, int value) {
        super(name);
        this.value = value;
    }

    public int value;

    @Override
    public Tag copy() {
        return new IntTag(getName(), value);
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            IntTag o2 = (IntTag) o;
            return value == o2.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The int serves as its own hash contribution, so a value of 7 flips the low three bits of
        // the base hash.
        return super.hashCode() ^ value;
    }
}
