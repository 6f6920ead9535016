/*
 * Named-tag container that maps each name to one child tag in a HashMap. write emits every child
 * through Tag.writeTag in map iteration order, not insertion order, then a 0 byte. read clears the
 * map and pulls tags through Tag.readTag until one reports type 0, so the two methods are
 * inverses. Typed setters wrap values in matching tag types under the same name, and typed getters
 * return defaults for absent names.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NBTTagCompound extends Tag {

	/**
	 * Keyed by tag name; putting a name that already exists replaces the earlier tag.
	 */
	private Map tags;

	public NBTTagCompound() {
		super("");
		tags = new HashMap();
	}

	public NBTTagCompound(String name) {
		super(name);
		tags = new HashMap();
	}

	void write(DataOutput output) throws IOException {
		Tag tag;
		for (Iterator iterator = tags.values().iterator(); iterator.hasNext(); Tag
				.writeTag(tag, output)) {
			tag = (Tag) iterator.next();
		}

		output.writeByte(0);
	}

	void read(DataInput input) throws IOException {
		// Clearing first means a reused compound holds only what was just read; a name seen twice
		// keeps the later tag, and the end tag itself is never stored.
		tags.clear();
		Tag tag;
		// reads tags until the end tag (type 0)
		for (; (tag = Tag.readTag(input)).getType() != 0; tags.put(tag.getName(),
				tag)) {
			;
		}
	}

	public Collection getTags() {
		// Returns the map's live values view, so it reflects later puts and removals.
		return tags.values();
	}

	public byte getType() {
		return 10;
	}

	public void setTag(String name, Tag tag) {
		tags.put(name, tag.setName(name));
	}

	public void setByte(String name, byte value) {
		tags.put(name, new NBTTagByte(name, value));
	}

	public void setShort(String name, short value) {
		tags.put(name, new ShortTag(name, value));
	}

	public void setInteger(String name, int value) {
		tags.put(name, new IntTag(name, value));
	}

	public void setLong(String name, long value) {
		tags.put(name, new LongTag(name, value));
	}

	public void setFloat(String name, float value) {
		tags.put(name, new FloatTag(name, value));
	}

	public void setDouble(String name, double value) {
		tags.put(name, new NBTTagDouble(name, value));
	}

	public void setString(String name, String value) {
		tags.put(name, new StringTag(name, value));
	}

	public void setByteArray(String name, byte value[]) {
		tags.put(name, new NBTTagByteArray(name, value));
	}

	public void setIntArray(String name, int value[]) {
		tags.put(name, new IntArrayTag(name, value));
	}

	public void setCompoundTag(String name, NBTTagCompound value) {
		tags.put(name, value.setName(name));
	}


	public void setBoolean(String name, boolean value) {
		// true is stored as byte 1 and false as 0; getBoolean treats any non-zero byte as true.
		setByte(name, ((byte) (value ? 1 : 0)));
	}

	public Tag getTag(String name) {
		return (Tag) tags.get(name);
	}

	public boolean hasKey(String name) {
		return tags.containsKey(name);
	}

	public byte getByte(String name) {
		// An absent name yields 0 rather than an error; a name holding a tag of another type
		// throws ClassCastException at the cast.
		if (!tags.containsKey(name)) {
			return 0;
		} else {
			return ((NBTTagByte) ((NBTTagByte) tags.get(name))).value;
		}
	}

	public short getShort(String name) {
		if (!tags.containsKey(name)) {
			return 0;
		} else {
			return ((ShortTag) ((ShortTag) tags.get(name))).value;
		}
	}

	public int getInteger(String name) {
		if (!tags.containsKey(name)) {
			return 0;
		} else {
			return ((IntTag) ((IntTag) tags.get(name))).value;
		}
	}

	public long getLong(String name) {
		if (!tags.containsKey(name)) {
			return 0;
		} else {
			return ((LongTag) ((LongTag) tags.get(name))).value;
		}
	}

	public float getFloat(String name) {
		if (!tags.containsKey(name)) {
			return 0;
		} else {
			return ((FloatTag)((FloatTag) tags.get(name))).value;
		}
	}

	public double getDouble(String name) {
		if (!tags.containsKey(name)) {
			return 0;
		} else {
			return ((NBTTagDouble)((NBTTagDouble) tags.get(name))).value;
		}
	}

	public String getString(String name) {
		if (!tags.containsKey(name)) {
			// An absent name yields "" here instead of null.
			return "";
		} else {
			return ((StringTag) ((StringTag) tags.get(name))).value;
		}
	}

	public byte[] getByteArray(String name) {
		if (!tags.containsKey(name)) {
			return new byte[0];
		} else {
			return ((NBTTagByteArray)((NBTTagByteArray) tags.get(name))).value;
		}
	}

	public int[] getIntArray(String name) {
		if (!tags.containsKey(name)) {
			return new int[0];
		} else {
			return ((IntArrayTag) ((IntArrayTag) tags.get(name))).value;
		}
	}

	public NBTTagCompound getCompoundTag(String name) {
		if (!tags.containsKey(name)) {
			// The new compound is not added to this map, so changes to it are lost unless it is
			// stored with setCompoundTag.
			return new NBTTagCompound(name);
		} else {
			return (NBTTagCompound) tags.get(name);
		}
	}

	public ListTag getTagList(String name) {
		if (!tags.containsKey(name)) {
			// Like getCompoundTag, the fresh empty list is not stored here.
			return new ListTag(name);
		} else {
			return (ListTag) tags.get(name);
		}
	}

	public boolean getBoolean(String name) {
		return getByte(name) != 0;
	}

	public String toString() {
		return (new StringBuilder()).append("").append(tags.size()).append(
				" entries").toString();
	}

	public Tag copy() {
		// Each child is copied through its own copy, so nested compounds and arrays are duplicated
		// rather than shared.
		NBTTagCompound compound = new NBTTagCompound(getName());

		String name;
		for (Iterator iterator = tags.keySet().iterator(); iterator.hasNext(); compound
				.setTag(name, ((Tag) tags.get(name)).copy())) {
			name = (String) iterator.next();
		}

		return compound;
	}

	public boolean equals(Object obj) {
		if (super.equals(obj)) {
			NBTTagCompound objCompound = (NBTTagCompound) obj;
			// Compares the full name-to-tag entry sets, so both the names and every child tag's
			// equals must match.
			return tags.entrySet().equals(objCompound.tags.entrySet());
		} else {
			return false;
		}
	}

	public int hashCode() {
		return super.hashCode() ^ tags.hashCode();
	}
}
