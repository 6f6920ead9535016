// Stand-in for the game's cactus block (host, not part of this project).
package unnamed;

public class BlockCactus extends Block {
    public BlockCactus(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
