// Stand-in for the game's NBT tag base (host, not part of this project).
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class Tag {
    private String name;

    protected Tag(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public Tag setName(String name) {
        this.name = name;
        return this;
    }

    public abstract byte getType();

    public abstract Tag copy();

    abstract void write(DataOutput out) throws IOException;

    abstract void read(DataInput in) throws IOException;

    /**
     * Any type outside 0 to 11 gives an end tag in this stub, unlike the game, which gives null
     * for a type it does not know.
     */
    public static Tag createTag(byte type, String name) {
        switch (type) {
            case 1: return new NBTTagByte(name);
            case 2: return new ShortTag(name);
            case 3: return new IntTag(name);
            case 4: return new LongTag(name);
            case 5: return new FloatTag(name);
            case 6: return new NBTTagDouble(name);
            case 7: return new NBTTagByteArray(name);
            case 8: return new StringTag(name);
            case 9: return new ListTag(name);
            case 10: return new NBTTagCompound(name);
            case 11: return new IntArrayTag(name);
            default: return new EndTag();
        }
    }

    /**
     * This stub always returns an empty string, unlike the game, which returns a readable name for
     * each tag type.
     */
    public static String getTagName(byte type) {
        return "";
    }

    public static Tag readTag(DataInput in) throws IOException {
        byte type = in.readByte();
        if (type == 0) {
            return new EndTag();
        }
        Tag tag = createTag(type, in.readUTF());
        tag.read(in);
        return tag;
    }

    public static Tag readNamedTag(DataInput in) throws IOException {
        return readTag(in);
    }

    public static void writeTag(Tag tag, DataOutput out) throws IOException {
        out.writeByte(tag.getType());
        if (tag.getType() != 0) {
            out.writeUTF(tag.getName());
            tag.write(out);
        }
    }

    public static void writeNamedTag(Tag tag, DataOutput out) throws IOException {
        writeTag(tag, out);
    }

    private static class EndTag extends Tag {
        EndTag() {
            super("");
        }

        public byte getType() {
            return 0;
        }

        public Tag copy() {
            return new EndTag();
        }

        void write(DataOutput out) throws IOException {
        }

        void read(DataInput in) throws IOException {
        }
    }
}
