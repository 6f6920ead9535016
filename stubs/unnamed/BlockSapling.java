// Stand-in for the game's sapling block (host, not part of this project).
package unnamed;

public class BlockSapling extends Block {
    public BlockSapling(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
