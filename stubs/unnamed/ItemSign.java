// Stand-in for the game's sign item (host, not part of this project).
package unnamed;

public class ItemSign extends Item {
    public ItemSign(int id) {
        super(id);
    }
}
