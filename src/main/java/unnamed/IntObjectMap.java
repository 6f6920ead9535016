/*
 * Maps int keys to objects with a chained hash table whose length is a power of two: 16 at first,
 * doubled on growth. A key is hashed by mixHash, masked to a bucket by indexFor, and found by
 * walking that bucket's chain. Next to the table, a HashSet of keys is kept up to date by put,
 * remove and clear and is returned by keySet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Int hash map.
 */
public class IntObjectMap {

    /**
     * Int entry objects.
     */
    private transient IntEntry[] table;

    /**
     * Count of this hash map data.
     */
    private transient int count;

    /**
     * Map biggest count of data.
     */
    private int threshold;

    /**
     * Float presentation of load factor.
     */
    private final float loadFactor;

    /**
     * Count of hash map data changes.
     */
    private transient volatile int modCount;

    /**
     * Int hash map ids.
     */
    private Set keys = new HashSet();

    public IntObjectMap() {
        loadFactor = 0.75F;
        // Starts at 12, which is 16 * 0.75, and is recomputed the same way on every resize.
        threshold = 12;
        table = new IntEntry[16];
    }

    /**
     * Mixes the bits of the hash.
     */
    private static int mixHash(int i) {
        // Folds high bits down, because indexFor keeps only the low bits and would otherwise
        // ignore them.
        i ^= (i >>> 20 ^ i >>> 12);
        return i ^ i >>> 7 ^ i >>> 4;
    }

    /**
     * Works as a modulo only because the length is a power of two; for example, hash 37 with
     * length 16 gives 37 & 15 = 5.
     */
    private static int indexFor(int i, int j) {
        return i & j - 1;
    }

    public Object get(int i) {
        int j = mixHash(i);

        for (IntEntry entry = table[indexFor(j, table.length)]; entry != null; entry = entry.next) {
            if (entry.key == i) {
                return entry.value;
            }
        }

        return null;
    }

    public boolean containsKey(int key) {
        return getEntry(key) != null;
    }

    final IntEntry getEntry(int key) {
        int hash = mixHash(key);

        for (IntEntry entry = table[indexFor(hash, table.length)]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                return entry;
            }
        }

        return null;
    }

    /**
     * A key that is already present only gets its value replaced, so count and modCount change
     * only for new keys.
     */
    public void put(int i, Object obj) {
        // The key goes into the set before the lookup, but a set holds duplicates only once, so
        // this is harmless.
        keys.add(i);
        int j = mixHash(i);
        int index = indexFor(j, table.length);

        for (IntEntry entry = table[index]; entry != null; entry = entry.next) {
            if (entry.key == i) {
                entry.value = obj;
                return;
            }
        }

        modCount++;
        addEntry(j, i, obj, index);
    }

    /**
     * Once the table has reached 1073741824 buckets it stops growing, and the threshold becomes
     * Integer.MAX_VALUE so no further resize is attempted.
     */
    private void resize(int size) {
        if (table.length == 1073741824) {
            threshold = Integer.MAX_VALUE;
        } else {
            IntEntry[] buffer = new IntEntry[size];
            transfer(buffer);
            table = buffer;
            threshold = (int) ((float) size * loadFactor);
        }
    }

    /**
     * Moves each chain into the new array by stored hash, without rehashing, and prepends nodes,
     * so chain order comes out reversed. The old slots are nulled as they are emptied.
     */
    private void transfer(IntEntry[] newTable) {
        IntEntry[] oldTable = table;
        int length = newTable.length;

        for (int i = 0; i < oldTable.length; i++) {
            IntEntry entry = oldTable[i];

            if (entry != null) {
                oldTable[i] = null;
                IntEntry lastEntry;

                do {
                    lastEntry = entry.next;
                    int j = indexFor(entry.hash, length);
                    entry.next = newTable[j];
                    newTable[j] = entry;
                    entry = lastEntry;
                } while (lastEntry != null);
            }
        }
    }

    public Object remove(int i) {
        keys.remove(i);
        IntEntry entry = removeEntry(i);
        return entry == null ? null : entry.value;
    }

    /**
     * Unlinks the first node with this key, from the bucket head or from its predecessor, and
     * decrements count. Returns null when the chain ends without a match.
     */
    final IntEntry removeEntry(int i) {
        int key = indexFor(mixHash(i), table.length);
        IntEntry prevEntry = table[key];

        IntEntry currentEntry;
        IntEntry nextEntry;

        for (currentEntry = prevEntry; currentEntry != null; currentEntry = nextEntry) {
            nextEntry = currentEntry.next;

            if (currentEntry.key == i) {
                modCount++;
                count--;

                if (prevEntry == currentEntry) {
                    table[key] = nextEntry;
                } else {
                    prevEntry.next = nextEntry;
                }

                return currentEntry;
            }

            prevEntry = currentEntry;
        }

        return currentEntry;
    }

    /**
     * Empties the buckets but keeps the current table length and threshold.
     */
    public void clear() {
        modCount++;
        IntEntry[] entries = table;

        for (int i = 0; i < entries.length; ++i) {
            entries[i] = null;
        }

        keys.clear();
        count = 0;
    }

    /**
     * Prepends the new node to its bucket. The check uses count before the increment, so with
     * threshold 12 the thirteenth entry doubles the table to 32 and the threshold becomes 24.
     */
    private void addEntry(int hash, int key, Object value, int index) {
        IntEntry entry = table[index];
        table[index] = new IntEntry(hash, key, value, entry);

        if (count++ >= threshold) {
            resize(2 * table.length);
        }
    }

    /**
     * Returns the set field itself, so changes made through it alter the key set the map keeps.
     */
    public Set keySet() {
        return keys;
    }

    /**
     * Access method for mixHash.
     */
    static int access$200(int i) {
        // Lets IntEntry.hashCode use the private mixHash.
        return mixHash(i);
    }
}
