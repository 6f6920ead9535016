// Stand-in for the game's achievement list (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    public static int minColumn;
    public static int minRow;
    public static int maxColumn;
    public static int maxRow;
    public static List achievementList = new ArrayList();

    /**
     * None of these is ever assigned, so each stays null; the game's achievement list creates them
     * when the class loads.
     */
    public static Achievement sprintKey;
    public static Achievement buildWorkBench;
    public static Achievement buildPickaxe;
    public static Achievement buildFurnace;
    public static Achievement buildHoe;
    public static Achievement bakeBread;
    public static Achievement makeCake;
    public static Achievement buildBetterPickaxe;
    public static Achievement buildSword;
    public static Achievement enchantments;
    public static Achievement buildBrewingStand;
    public static Achievement WAKE_UP;
    public static Achievement ENTER_END;
    public static Achievement RESPAWN;
}
