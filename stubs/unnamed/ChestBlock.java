// Stand-in for the game's chest block (host, not part of this project).
package unnamed;

public class ChestBlock extends Block {
    public ChestBlock(int id) {
        super(id, Material.NONE_SOLID);
    }
}
