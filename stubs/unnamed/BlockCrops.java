// Stand-in for the game's reeds block (host, not part of this project).
package unnamed;

public class BlockCrops extends Block {
    public BlockCrops(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
