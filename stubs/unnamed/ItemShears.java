// Stand-in for the game's shears item (host, not part of this project).
package unnamed;

public class ItemShears extends Item {
    public ItemShears(int id) {
        super(id);
    }
}
