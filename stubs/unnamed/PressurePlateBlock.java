// Stand-in for the game's detector-rail block (host, not part of this project).
package unnamed;

public class PressurePlateBlock extends Block {
    public PressurePlateBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
