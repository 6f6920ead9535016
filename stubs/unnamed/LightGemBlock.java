// Stand-in for the game's glowstone block (host, not part of this project).
package unnamed;

public class LightGemBlock extends Block {
    public LightGemBlock(int id, int textureId, Material material) {
        super(id, textureId, material);
    }
}
