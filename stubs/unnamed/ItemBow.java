// Stand-in for the game's bow item (host, not part of this project).
package unnamed;

public class ItemBow extends Item {
    public ItemBow(int id) {
        super(id);
    }
}
