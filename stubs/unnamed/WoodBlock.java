// Stand-in for the game's dirt block (host, not part of this project).
package unnamed;

public class WoodBlock extends Block {
    public WoodBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
