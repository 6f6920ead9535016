// Stand-in for the game's statistics registry (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatList {
    public static Map statsById = new HashMap();
    public static List allStats = new ArrayList();
    public static List listedStats = new ArrayList();
    public static Stat leaveGameStat;
    public static Stat[] mineBlockStats = new Stat[4096];
    public static Stat[] objectUseStats = new Stat[32000];
    public static Stat[] objectBreakStats = new Stat[32000];
    public static Stat[] objectCraftStats = new Stat[32000];
    public static Stat[] firstColumnStats = new Stat[32000];
    public static Stat[] secondColumnStats = new Stat[32000];
    public static Stat[] thirdColumnStats = new Stat[32000];

    /**
     * This stub registers nothing, so every lookup array stays all null, unlike the game, which
     * fills them.
     */
    public static void init() {
    }

    public static void registerAchievements() {
    }
}
