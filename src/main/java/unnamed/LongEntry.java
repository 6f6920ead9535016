/*
 * Node in one bucket chain of LongHashMap, linked through next, with the mixed hash kept for
 * placing entries during resizing. Two entries are equal when both key and value match, and the
 * hash code is computed from the key alone.
 */
package unnamed;

/**
 * Long map entry.
 */
class LongEntry  {

    /**
     * Long key.
     */
    final long key;

    /**
     * Map object.
     */
    Object value;

    /**
     * Next long entry.
     */
    LongEntry next;

    /**
     * Long entry hash.
     */
    final int hash;

    /**
     * Takes the hash first and the key second, in the order LongHashMap.addEntry passes them.
     */
    LongEntry(int hash, long key, Object value, LongEntry next) {
        this.value = value;
        this.next = next;
        this.key = key;
        this.hash = hash;
    }

    public final long getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongEntry)) {
            return false;
        }

        LongEntry entry1 = (LongEntry) obj;
        Long oKey = this.getKey();
        Long oKey2 = entry1.getKey();

        if (oKey == oKey2 || (oKey != null && oKey.equals(oKey2))) {
            Object oValue = this.getValue();
            Object oValue2 = entry1.getValue();

            if (oValue == oValue2 || (oValue != null && oValue.equals(oValue2))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit key to an int in the same way the map picks buckets, so equal entries
        // hash alike.
        return LongHashMap.access$200(key);
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
