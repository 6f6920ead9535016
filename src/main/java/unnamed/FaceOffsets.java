/*
 * Unit offsets for six faces: 0 down, 1 up, 2 -z, 3 +z, 4 -x, 5 +x; OPPOSITE swaps each pair.
 */
package unnamed;

public class FaceOffsets {

    public static final int[] OPPOSITE = new int[]{1, 0, 3, 2, 5, 4};
    public static final int[] DX = new int[]{0, 0, 0, 0, -1, 1};
    public static final int[] DY = new int[]{-1, 1, 0, 0, 0, 0}; // Down - Up
    public static final int[] DZ = new int[]{0, 0, -1, 1, 0, 0};
}
