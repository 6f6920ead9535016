/*
 * Tag holding a byte array, type 7, encoded as an int length followed by that many bytes. copy
 * duplicates the array, so the copy and the original do not share storage.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends Tag {

    public byte value[];

    public NBTTagByteArray(String name) {
        super(name);
    }

    public NBTTagByteArray(String name, byte binary[]) {
        super(name);
        value = binary;
    }

    void write(DataOutput output) throws IOException {
        output.writeInt(value.length);
        output.write(value);
    }

    void read(DataInput input) throws IOException {
        value = readBytes(input, input.readInt());
    }

    private static byte[] readBytes(DataInput input, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Negative byte array length: " + length);
        }
        // The buffer starts at no more than 4096 bytes and doubles only as data actually arrives,
        // so a large claimed length is not allocated up front; a length of 0 returns an empty
        // array.
        byte result[] = new byte[Math.min(length, 4096)];
        int read = 0;
        while (read < length) {
            if (read == result.length) {
                // The long arithmetic keeps the doubling from overflowing int. For length 10000
                // the buffer grows 4096, then 8192, then min(10000, 16384) = 10000, reading 4096,
                // 4096 and 1808 bytes.
                result = Arrays.copyOf(result, (int) Math.min((long) length, (long) result.length * 2));
            }
            int chunk = result.length - read;
            input.readFully(result, read, chunk);
            read += chunk;
        }
        return result;
    }

    public byte getType() {
        return 7;
    }

    public String toString() {
        return (new StringBuilder()).append("[").append(value.length).append(" bytes]").toString();
    }

    public Tag copy() {
        byte newVal[] = new byte[value.length];
        System.arraycopy(value, 0, newVal, 0, value.length);
        return new NBTTagByteArray(getName(), newVal);
    }

    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return Arrays.equals(value, ((NBTTagByteArray)obj).value);
        }
        return false;
    }

    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(value);
    }
}
