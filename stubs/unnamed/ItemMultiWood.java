// Stand-in for the game's planks block item (host, not part of this project).
package unnamed;

public class ItemMultiWood extends ItemBlock {
    public ItemMultiWood(int id, Block block) {
        super(id);
    }
}
