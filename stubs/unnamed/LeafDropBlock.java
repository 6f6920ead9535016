// Stand-in for the game's bookshelf block (host, not part of this project).
package unnamed;

public class LeafDropBlock extends Block {
    public LeafDropBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
