// Stand-in for the game's pumpkin block (host, not part of this project).
package unnamed;

public class PumpkinBlock extends Block {
    public PumpkinBlock(int id, int textureId, boolean lit) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
