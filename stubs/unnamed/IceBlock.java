// Stand-in for the game's ice block (host, not part of this project).
package unnamed;

public class IceBlock extends Block {
    public IceBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
