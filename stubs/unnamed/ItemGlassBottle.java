// Stand-in for the game's glass-bottle item (host, not part of this project).
package unnamed;

public class ItemGlassBottle extends Item {
    public ItemGlassBottle(int id) {
        super(id);
    }
}
