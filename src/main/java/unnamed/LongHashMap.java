/*
 * Maps long keys to objects with a chained hash table of power-of-two length, starting at 16 and
 * doubled when the count passes 0.75 of the length. hashLong folds a key to 32 bits and mixes it,
 * indexFor masks the result to a bucket, and every lookup, insert and removal walks that bucket's
 * chain comparing full long keys.
 */
package unnamed;

/**
 * Long hash map.
 */
public class LongHashMap {

    /**
     * Long entry objects.
     */
    private transient LongEntry[] table;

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

    public LongHashMap() {
        loadFactor = 0.75F;
        threshold = 12;
        table = new LongEntry[16];
    }

    /**
     * XORs the upper 32 bits into the lower ones before mixing. Keys 1 and 1L << 32 both fold to 1
     * and share a bucket, and the key comparison in each chain walk tells them apart.
     */
    private static int hashLong(long i) {
        return mixHash((int) (i ^ i >>> 32));
    }

    /**
     * Mixes the bits of the hash.
     */
    private static int mixHash(int i) {
        i ^= (i >>> 20 ^ i >>> 12);
        return i ^ i >>> 7 ^ i >>> 4;
    }

    /**
     * Masks with length - 1, which equals modulo only for power-of-two lengths.
     */
    private static int indexFor(int i, int j) {
        return i & j - 1;
    }

    public int size() {
        return count;
    }

    public Object get(long i) {
        int hash = hashLong(i);

        for (LongEntry entry = table[indexFor(hash, table.length)]; entry != null; entry = entry.next) {
            if (entry.key == i) {
                return entry.value;
            }
        }

        return null;
    }

    public boolean containsKey(long key) {
        return getEntry(key) != null;
    }

    final LongEntry getEntry(long key) {
        int hash = hashLong(key);

        for (LongEntry entry = table[indexFor(hash, table.length)]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                return entry;
            }
        }

        return null;
    }

    /**
     * Replacing the value of an existing key leaves count and modCount alone; only a new key
     * reaches addEntry.
     */
    public void put(long key, Object value) {
        int hash = hashLong(key);
        int index = indexFor(hash, table.length);

        for (LongEntry entry = table[index]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                entry.value = value;
                return;
            }
        }

        ++modCount;
        addEntry(hash, key, value, index);
    }

    /**
     * At 1073741824 buckets the table stays as it is, and the threshold becomes Integer.MAX_VALUE.
     */
    private void resize(int size) {
        if (table.length == 1073741824) {
            threshold = Integer.MAX_VALUE;
        } else {
            LongEntry[] buffer = new LongEntry[size];
            transfer(buffer);
            table = buffer;
            threshold = (int) ((float) size * loadFactor);
        }
    }

    /**
     * Relinks nodes by their stored hash, with no rehashing, prepending each one, so chains come
     * out in reverse order.
     */
    private void transfer(LongEntry[] newTable) {
        LongEntry[] oldTable = table;
        int length = newTable.length;

        for (int i = 0; i < oldTable.length; ++i) {
            LongEntry entry = oldTable[i];

            if (entry != null) {
                oldTable[i] = null;
                LongEntry lastEntry;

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

    public Object remove(long key) {
        LongEntry entry = removeEntry(key);
        return entry == null ? null : entry.value;
    }

    /**
     * Returns the removed node, or null once the chain is used up without a match.
     */
    final LongEntry removeEntry(long key) {
        int hash = indexFor(hashLong(key), table.length);
        LongEntry prevEntry = table[hash];

        LongEntry currentEntry;
        LongEntry nextEntry;

        for (currentEntry = prevEntry; currentEntry != null; currentEntry = nextEntry) {
            nextEntry = currentEntry.next;

            if (currentEntry.key == key) {
                ++modCount;
                --count;

                if (prevEntry == currentEntry) {
                    table[hash] = nextEntry;
                } else {
                    prevEntry.next = nextEntry;
                }

                return currentEntry;
            }

            prevEntry = currentEntry;
        }

        return currentEntry;
    }

    private void addEntry(int hash, long key, Object value, int index) {
        LongEntry entry = table[index];
        table[index] = new LongEntry(hash, key, value, entry);

        // Checks count before the increment, so the thirteenth entry grows the table from 16 to 32
        // and the threshold becomes 24.
        if (count++ >= threshold) {
            resize(2 * table.length);
        }
    }

    /**
     * Access method for hashLong.
     */
    static int access$200(long key1) {
        return hashLong(key1);
    }
}
