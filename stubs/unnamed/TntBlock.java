// Stand-in for the game's TNT block (host, not part of this project).
package unnamed;

public class TntBlock extends Block {
    public TntBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
