// Stand-in for the game's dye colour names (host, not part of this project).
package unnamed;

public class DyeColors {
    /**
     * Holds sixteen null entries, where the game's array names each dye colour.
     */
    public static final String[] names = new String[16];
}
