// Stand-in for the game's lily-pad block (host, not part of this project).
package unnamed;

public class WaterlilyBlock extends Block {
    public WaterlilyBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
