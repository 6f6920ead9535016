// Stand-in for the game's cauldron block (host, not part of this project).
package unnamed;

public class CauldronBlock extends Block {
    public CauldronBlock(int id) {
        super(id, Material.NONE_SOLID);
    }
}
