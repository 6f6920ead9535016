// Stand-in for the game's brewing-stand block (host, not part of this project).
package unnamed;

public class BlockInventory extends Block {
    public BlockInventory(int id) {
        super(id, Material.NONE_SOLID);
    }
}
