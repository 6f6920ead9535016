// Stand-in for the game's sandstone block (host, not part of this project).
package unnamed;

public class BlockSandstone extends Block {
    public BlockSandstone(int id) {
        super(id, Material.NONE_SOLID);
    }
}
