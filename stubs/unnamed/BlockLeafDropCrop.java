// Stand-in for the game's nether-wart block (host, not part of this project).
package unnamed;

public class BlockLeafDropCrop extends Block {
    public BlockLeafDropCrop(int id) {
        super(id, Material.NONE_SOLID);
    }
}
