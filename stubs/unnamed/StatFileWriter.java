// Stand-in for the game's stat and achievement record of the player (host, not part of this project).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StatFileWriter {
    private final Map<Stat, Integer> stats = new HashMap<Stat, Integer>();

    public boolean isUnlocked(Achievement achievement) {
        return this.stats.containsKey(achievement);
    }

    public void addStat(Stat stat, int amount) {
        Integer old = this.stats.get(stat);
        this.stats.put(stat, Integer.valueOf((old == null ? 0 : old.intValue()) + amount));
    }

    /**
     * This stub always returns an empty map, unlike the game, which reads the stat entries out of
     * the text.
     */
    public static Map parseStats(String text) {
        return new HashMap();
    }

    public static String serializeStats(String userName, String source, Map stats) {
        return "";
    }

    public void applyUnsentStats(Map stats) {
    }

    public void applyUploadedStats(Map stats) {
    }

    public void applyRemoteStats(Map stats) {
    }

    public int getStatValue(Stat stat) {
        Integer value = this.stats.get(stat);
        return value == null ? 0 : value.intValue();
    }
}
