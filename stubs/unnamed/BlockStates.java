// Stand-in for the game's block-state helper (host, not part of this project).
package unnamed;

public class BlockStates {
    public static boolean isValidMeta(int meta) {
        return false;
    }
}
