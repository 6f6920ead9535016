package unnamed;

/**
 * Orders keys by a settable priority and breaks ties by creation order. Equality and hashing use
 * only the four int fields.
 */
public class PrioritizedKey implements Comparable {

    /**
     * Shared by all instances. Each constructor takes the current value and then increments it, so
     * later keys get larger sequence numbers.
     */
    private static long counter = 0L;
    public int first;
    public int second;
    public int third;
    public int fourth;
    public long priority;
    private long sequence;

    public PrioritizedKey(int k, int k2, int k3, int k4) {
        sequence = PrioritizedKey.counter++;
        first = k;
        second = k2;
        third = k3;
        fourth = k4;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PrioritizedKey) {
            PrioritizedKey key = (PrioritizedKey) object;
            return first == key.first && second == key.second && third == key.third && fourth == key.fourth;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // third weighs more than second. For example, (1, 2, 3, 4) gives (1048576 + 3072 + 2) *
        // 256 + 4 = 269222404.
        return ((first * 1024 * 1024 + third * 1024 + second) * 256 + fourth);
    }

    public PrioritizedKey setPriority(long priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Lower priority sorts first, and with equal priority the earlier-created key sorts first. It
     * returns 0 only when the sequence numbers also match.
     */
    public int compareKeys(PrioritizedKey priorityKey) {
        if (priority < priorityKey.priority) {
            return -1;
        }
        if (priority > priorityKey.priority) {
            return 1;
        }
        if (sequence < priorityKey.sequence) {
            return -1;
        }
        if (sequence > priorityKey.sequence) {
            return 1;
        }
        return 0;
    }

    @Override
    public int compareTo(Object obj) {
        return compareKeys((PrioritizedKey) obj);
    }
}
