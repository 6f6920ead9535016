/*
 * Tables over horizontal directions 0–3: direction 0 steps +z, 1 -x, 2 -z, 3 +x; CLOCKWISE gives
 * each direction's FaceOffsets index and AXIS_SWAP maps faces back, -1 for down and up.
 */
package unnamed;

public class RotationTables {

    public static final int[] HORIZONTAL_DX = new int[]{0, -1, 0, 1};
    public static final int[] HORIZONTAL_DZ = new int[]{1, 0, -1, 0};
    public static final int[] CLOCKWISE = new int[]{3, 4, 2, 5};
    public static final int[] AXIS_SWAP = new int[]{-1, -1, 2, 0, 1, 3};
    public static final int[] FLIP = new int[]{2, 3, 0, 1};
    public static final int[] COUNTER_CLOCKWISE = new int[]{1, 2, 3, 0};
    public static final int[] ROTATE_180 = new int[]{3, 0, 1, 2};
    public static final int[][] FACE_PERMUTATIONS = new int[][]{{1, 0, 3, 2, 5, 4}, {1, 0, 5, 4, 2, 3}, {1, 0, 2, 3, 4, 5}, {1, 0, 4, 5, 3, 2}};
}
