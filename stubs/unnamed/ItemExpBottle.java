// Stand-in for the game's experience-bottle item (host, not part of this project).
package unnamed;

public class ItemExpBottle extends Item {
    public ItemExpBottle(int id) {
        super(id);
    }
}
