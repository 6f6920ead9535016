// Stand-in for the game's button block (host, not part of this project).
package unnamed;

public class BlockButton extends Block {
    public BlockButton(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
