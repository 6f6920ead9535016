// Stand-in for the game's stone-brick block item (host, not part of this project).
package unnamed;

public class ItemWood extends ItemBlock {
    public ItemWood(int id, Block block) {
        super(id);
    }
}
