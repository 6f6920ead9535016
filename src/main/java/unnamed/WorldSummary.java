/*
 * Holds one world's list entry: name, folder, last-played time, size, game type and three flags,
 * all set once in the constructor. Its natural ordering puts the most recently played world first,
 * with ties broken by name.
 */
package unnamed;

public class WorldSummary implements Comparable {
    private final String name;
    private final String folderName;
    private final long lastPlayed;
    /**
     * Stored but never returned by any method here.
     */
    private final long sizeOnDisk;
    private final boolean requiresConversion;
    private final ClickType gameType;
    private final boolean cheats;
    private final boolean locked;

    public WorldSummary(String name, String folderName, long lastPlayed, long sizeOnDisk, ClickType gameType, boolean requiresConversion, boolean cheats, boolean locked) {
        this.name = name;
        this.folderName = folderName;
        this.lastPlayed = lastPlayed;
        this.sizeOnDisk = sizeOnDisk;
        this.gameType = gameType;
        this.requiresConversion = requiresConversion;
        this.cheats = cheats;
        this.locked = locked;
    }

    public String getName() {
        return this.name;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public boolean isRequiresConversion() {
        return this.requiresConversion;
    }

    public long getLastPlayed() {
        return this.lastPlayed;
    }

    // Most recently played first, then by name
    public int compareByRecency(WorldSummary other) {
        // Example: lastPlayed 200 against 100 gives -1, so the 200 entry sorts first; with equal
        // times, "Zeta" sorts before "alpha" because String.compareTo is case-sensitive.
        return this.lastPlayed < other.lastPlayed ? 1 : (this.lastPlayed > other.lastPlayed ? -1 : this.name.compareTo(other.name));
    }

    public ClickType getGameType() {
        return this.gameType;
    }

    public boolean isCheats() {
        return this.cheats;
    }

    public boolean isLocked() {
        return this.locked;
    }

    /**
     * Passing anything other than a WorldSummary throws ClassCastException, and passing null
     * throws NullPointerException.
     */
    public int compareTo(Object other) {
        return this.compareByRecency((WorldSummary) other);
    }
}
