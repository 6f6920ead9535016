// Stand-in for the game's falling block base (host, not part of this project).
package unnamed;

public class BlockFalling extends Block {
    public static boolean preventFalling;

    public BlockFalling(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }

    public static boolean canFallThrough(World world, int x, int y, int z) {
        return false;
    }
}
