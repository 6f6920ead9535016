// Stand-in for the game's snowball item (host, not part of this project).
package unnamed;

public class ItemEgg extends Item {
    public ItemEgg(int id) {
        super(id);
    }
}
