// Stand-in for the game's item rarity (host, not part of this project).
package unnamed;

public enum EnumRarity {
    common,
    rare,
    epic;

    /**
     * Stays 0 here, while the game gives each rarity its color code.
     */
    public int colorCode;
}
