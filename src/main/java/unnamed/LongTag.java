/*
 * Wraps one named long, written and read as eight bytes. It supports copy, value equality, and a
 * hash that folds the value into the base hash.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends Tag {
    @Override
    void write(DataOutput dos) throws IOException {
        dos.writeLong(value);
    }

    @Override
    void read(DataInput dis) throws IOException {
        value = dis.readLong();
    }

    @Override
    public byte getType() {
        return 4;
    }

    @Override
    public String toString() {
        return "" + value;
    }

    public LongTag(String name) {
        super(name);
    }

    public LongTag(String name, long value) {
        super(name);
        this.value = value;
    }

    public long value;

    @Override
    public Tag copy() {
        return new LongTag(getName(), value);
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            LongTag o2 = (LongTag) o;
            return value == o2.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORing the high 32 bits onto the low bits before truncating keeps both halves in the
        // hash. For example, 1L<<32 contributes 1 rather than 0.
        return super.hashCode() ^ (int) (value ^ value >>> 32);
    }
}
