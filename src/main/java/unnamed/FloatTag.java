/*
 * Holds one named float whose payload is exactly four bytes, written with writeFloat and read back
 * with readFloat. copy builds a new tag with the same name and value, and equality and hashing
 * combine the base tag's result with the float.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends Tag {
    @Override
    void write(DataOutput dos) throws IOException {
        dos.writeFloat(value);
    }

    @Override
    void read(DataInput dis) throws IOException {
        value = dis.readFloat();
    }

    @Override
    public byte getType() {
        return 5;
    }

    @Override
    public String toString() {
        return "" + value;
    }

    public FloatTag(String name) {
        super(name);
    }

    public FloatTag(String name, float value) {
        super(name);
        this.value = value;
    }

    public float value;

    @Override
    public Tag copy() {
        return new FloatTag(getName(), value);
    }

    @Override
    public boolean equals(Object o) {
        // The cast comes only after super.equals accepts the object, and the values are then
        // compared with ==.
        if (super.equals(o)) {
            FloatTag o2 = (FloatTag) o;
            return value == o2.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the raw float bits, so for example 1.0f contributes 0x3F800000.
        return super.hashCode() ^ Float.floatToIntBits(value);
    }
}
