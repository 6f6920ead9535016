// Stand-in for the game's soup item (host, not part of this project).
package unnamed;

public class ItemSoup extends Item {
    /**
     * The heal amount is ignored, and this extends Item, while the game's soup is a food item that
     * heals.
     */
    public ItemSoup(int id, int healAmount) {
        super(id);
    }
}
