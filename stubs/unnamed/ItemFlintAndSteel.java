// Stand-in for the game's flint-and-steel item (host, not part of this project).
package unnamed;

public class ItemFlintAndSteel extends Item {
    public ItemFlintAndSteel(int id) {
        super(id);
    }
}
