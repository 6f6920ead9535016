// Stand-in for the game's snow-layer block (host, not part of this project).
package unnamed;

public class SnowLayerBlock extends Block {
    public SnowLayerBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
