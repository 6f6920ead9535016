/*
 * Holds one shared static int array of 65536 entries, which setPixels replaces as a whole.
 */
package unnamed;

public class PixelBuffer {

    public static int[] pixels = new int[65536];

    public static void setPixels(int[] newPixels) {
        pixels = newPixels;
    }
}
