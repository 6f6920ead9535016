// Stand-in for the game's potion-brewing table (host, not part of this project).
package unnamed;

public class ItemColors {
    public static final String sugarEffect = null;
    public static final String ghastTearEffect = null;
    public static final String spiderEyeEffect = null;
    public static final String fermentedSpiderEyeEffect = null;
    public static final String speckledMelonEffect = null;
    public static final String blazePowderEffect = null;
    public static final String magmaCreamEffect = null;
    public static final String redstoneEffect = null;
    public static final String yellowDustEffect = null;
    public static final String sulphurEffect = null;

    /**
     * Returns the damage unchanged here, while the game's potion helper changes its bits by the
     * effect string.
     */
    public static int mixColor(int damage, String effect) {
        return damage;
    }

    public static int getColor(int damage, boolean flag) {
        return 0;
    }
}
