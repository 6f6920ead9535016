/*
 * Stores a named int array whose payload is a four-byte count followed by each element. read
 * rejects negative counts and fills a buffer that grows as data arrives. copy clones the array so
 * that the copy and the original share no storage.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayTag extends Tag {
    @Override
    void write(DataOutput dos) throws IOException {
        dos.writeInt(value.length);
        for (int i : value) {
            dos.writeInt(i);
        }
    }

    @Override
    void read(DataInput dis) throws IOException {
        int i = dis.readInt();
        // A negative count fails here, before any array is allocated.
        if (i < 0) {
            throw new IOException("Negative int array length: " + i);
        }
        // Grow the array as entries arrive, so a declared length is only backed by data actually read
        int[] ai = new int[Math.min(i, 1024)];
        for (int j = 0; j < i; j++) {
            if (j == ai.length) {
                // The buffer doubles but is capped at the declared count, and the long arithmetic
                // stops ai.length*2 from overflowing. For a declared 3000, the buffer goes 1024,
                // then 2048, then 3000.
                ai = Arrays.copyOf(ai, (int) Math.min((long) i, (long) ai.length * 2));
            }
            ai[j] = dis.readInt();
        }
        value = ai;
    }

    @Override
    public byte getType() {
        return 11;
    }

    @Override
    public String toString() {
        return "[" + value.length + " bytes]";
    }

    public IntArrayTag(String name) {
        super(name);
    }

    public IntArrayTag(String name, int[] value) {
        super(name);
        this.value = value;
    }

    public int[] value;

    @Override
    public Tag copy() {
        int[] ai = new int[value.length];
        System.arraycopy(value, 0, ai, 0, value.length);
        return new IntArrayTag(getName(), ai);
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            IntArrayTag o2 = (IntArrayTag) o;
            // Two null arrays count as equal; otherwise Arrays.equals compares the lengths and
            // then each element.
            return ((value == null) && (o2.value == null) || (value != null) && Arrays.equals(value, o2.value));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(value);
    }
}
