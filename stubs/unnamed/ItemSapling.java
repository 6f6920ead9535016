// Stand-in for the game's sapling block item (host, not part of this project).
package unnamed;

public class ItemSapling extends ItemBlock {
    public ItemSapling(int id) {
        super(id);
    }
}
