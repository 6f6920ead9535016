/*
 * Holds an ordered list of tags that share one element type. write records a type byte, the count,
 * and then each element's payload without a name. read rebuilds each element through Tag.createTag
 * and lets it read its own payload. add overwrites the stored type with the newest element's type,
 * and copy deep-copies every element.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends Tag {
    @Override
    void write(DataOutput dos) throws IOException {
        // The element type is taken from the first entry; an empty list is written with type 1
        if (!tagList.isEmpty()) {
            tagType = ((Tag) tagList.get(0)).getType();
        } else {
            tagType = 1;
        }
        dos.writeByte(tagType);
        dos.writeInt(tagList.size());
        for (Tag inbt : (List<Tag>) tagList) {
            inbt.write(dos);
        }
    }

    @Override
    void read(DataInput dis) throws IOException {
        tagType = dis.readByte();
        // A negative count makes the loop below run zero times, which leaves an empty list.
        int i = dis.readInt();
        tagList = new ArrayList();
        for (int j = 0; j < i; j++) {
            // Elements carry no names in the stream, so each one is created with a null name and
            // filled from its payload alone.
            Tag nbtbase = Tag.createTag(tagType, null);
            nbtbase.read(dis);
            tagList.add(nbtbase);
        }
    }

    @Override
    public byte getType() {
        return 9;
    }

    @Override
    public String toString() {
        return "" + tagList.size() + " entries of type " + getTagName(tagType);
    }

    public ListTag() {
        super("");
    }

    public ListTag(String name) {
        super(name);
    }

    public void add(Tag nbtbase) {
        // No check is made that element types match; the last added type is kept here, though
        // write recomputes it from the first entry.
        tagType = nbtbase.getType();
        tagList.add(nbtbase);
    }

    public Tag remove(int index) {
        return (Tag) tagList.remove(index);
    }

    public Tag get(int i) {
        return (Tag) tagList.get(i);
    }

    public int size() {
        return tagList.size();
    }

    private List tagList = new ArrayList();
    private byte tagType;

    @Override
    public Tag copy() {
        ListTag nbttaglist = new ListTag(getName());
        nbttaglist.tagType = tagType;
        for (Tag nbtbase : (List<Tag>) tagList) {
            Tag nbtbase1 = nbtbase.copy();
            nbttaglist.tagList.add(nbtbase1);
        }

        return nbttaglist;
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            ListTag o2 = (ListTag) o;
            // The stored element type takes part in equality. For example, an empty list that once
            // had an element added and then removed differs from a fresh empty list.
            if (tagType == o2.tagType) {
                return tagList.equals(o2.tagList);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ tagList.hashCode();
    }
}
