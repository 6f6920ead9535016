/*
 * Hands out shared int arrays in two sizes, 256 and the largest size requested so far, and tracks
 * which arrays are in use and which are free. Arrays may be longer than asked for and keep their
 * old contents. recycle makes every array obtained since the last recycle available again, so
 * callers must be done with those arrays before it runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IntArrayPool {
    private static int maxSize = 256;
    private static List freeSmall = new ArrayList();
    private static List usedSmall = new ArrayList();
    private static List freeLarge = new ArrayList();
    private static List usedLarge = new ArrayList();

    public static synchronized int[] obtain(int size) {
        if (size <= 256) {
            if (freeSmall.isEmpty()) {
                int[] array = new int[256];
                usedSmall.add(array);
                return array;
            } else {
                int[] array = (int[]) freeSmall.remove(freeSmall.size() - 1);
                usedSmall.add(array);
                return array;
            }
        } else if (size > maxSize) {
            // A bigger request grows the large size and forgets every pooled large array, so later
            // large requests get arrays of the new size.
            maxSize = size;
            freeLarge.clear();
            usedLarge.clear();
            int[] array = new int[maxSize];
            usedLarge.add(array);
            return array;
        } else if (freeLarge.isEmpty()) {
            int[] array = new int[maxSize];
            usedLarge.add(array);
            return array;
        } else {
            int[] array = (int[]) freeLarge.remove(freeLarge.size() - 1);
            usedLarge.add(array);
            return array;
        }
    }

    public static synchronized void recycle() {
        // One free array of each kind is dropped before the used ones return to the free lists.
        if (!freeLarge.isEmpty()) {
            freeLarge.remove(freeLarge.size() - 1);
        }
        if (!freeSmall.isEmpty()) {
            freeSmall.remove(freeSmall.size() - 1);
        }
        freeLarge.addAll(usedLarge);
        freeSmall.addAll(usedSmall);
        usedLarge.clear();
        usedSmall.clear();
    }
}
