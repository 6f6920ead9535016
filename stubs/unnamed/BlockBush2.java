// Stand-in for the game's flower/plant block base (host, not part of this project).
package unnamed;

public class BlockBush2 extends Block {
    protected BlockBush2(int id, int textureId, Material material) {
        super(id, textureId, material);
    }

    protected BlockBush2(int id, int textureId) {
        this(id, textureId, Material.NONE_SOLID);
    }

    protected boolean canSustainOn(int id) {
        return false;
    }
}
