/*
 * Holds one named string stored in DataOutput's modified UTF-8 form with a two-byte length prefix,
 * which read restores through readUTF. It supports copy, value equality, and a hash that mixes in
 * the string's hash.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class StringTag extends Tag {
    @Override
    void write(DataOutput dos) throws IOException {
        // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
        dos.writeUTF(value);
    }

    @Override
    void read(DataInput dis) throws IOException {
        value = dis.readUTF();
    }

    @Override
    public byte getType() {
        return 8;
    }

    @Override
    public String toString() {
        return "" + value;
    }

    public StringTag(String name) {
        super(name);
    }

    public StringTag(String name, String value) {
        super(name);
        this.value = value;
        // Only this constructor rejects null; the name-only constructor leaves value null until
        // read runs.
        if (value == null) throw new IllegalArgumentException("Empty string not allowed");
    }

    public String value;

    @Override
    public Tag copy() {
        return new StringTag(getName(), value);
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            StringTag o2 = (StringTag) o;
            // Two null values count as equal, which can occur with tags built by the name-only
            // constructor.
            return ((value == null) && (o2.value == null) || (value != null) && value.equals(o2.value));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ value.hashCode();
    }
}
