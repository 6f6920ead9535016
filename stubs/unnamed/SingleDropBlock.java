// Stand-in for the game's obsidian block (host, not part of this project).
package unnamed;

public class SingleDropBlock extends Block {
    public SingleDropBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
