/*
 * Keeps, for each int type, how many times record was called and the sum of its times, in two maps
 * updated together under one lock. The first record for a type seeds both maps; later ones add 1
 * and the time. When enabled is false, nothing is recorded.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Count and total time statistics per type.
 */
public class TimingStats {

    public static boolean enabled = true;

    private static final Map counts = new HashMap();

    private static final Map totals = new HashMap();

    private static final Object lock = new Object();

    public static void record(int type, long time) {
        if (!enabled) return;

        // Both maps are changed inside one block, so they always hold the same types.
        synchronized (lock) {
            if (counts.containsKey(type)) {
                counts.put(type, (Long) counts.get(type) + 1L);
                totals.put(type, (Long) totals.get(type) + time);
            } else {
                counts.put(type, 1L);
                totals.put(type, time);
            }
        }
    }
}
