// Stand-in for the game's dead-bush block (host, not part of this project).
package unnamed;

public class DeadBushBlock extends Block {
    public DeadBushBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
