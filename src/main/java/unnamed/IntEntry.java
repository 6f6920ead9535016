/*
 * Node in one bucket chain of IntObjectMap, linked through next. hash holds the mixed hash
 * computed when the entry was added, which the map reuses to place entries during resizing. Two
 * entries are equal when both key and value match.
 */
package unnamed;

/**
 * Int map entry.
 */
class IntEntry {

    /**
     * Int key.
     */
    final int key;

    /**
     * Map object.
     */
    Object value;

    /**
     * Next int entry.
     */
    IntEntry next;

    /**
     * Int entry hash.
     */
    final int hash;

    /**
     * The mixed hash comes first and the key second, the order addEntry passes them in.
     */
    IntEntry(int i, int j, Object obj, IntEntry entry) {
        this.value = obj;
        this.next = entry;
        this.key = j;
        this.hash = i;
    }

    public final int getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntEntry)) {
            return false;
        }

        IntEntry entry1 = (IntEntry) obj;
        Integer oKey = this.getKey();
        Integer oKey2 = entry1.getKey();

        // Keys are primitive ints, so the boxed objects here are never null.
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
        // The hash depends on the key alone, so entries that are equal by key and value get equal
        // hash codes.
        return IntObjectMap.access$200(this.key);
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
