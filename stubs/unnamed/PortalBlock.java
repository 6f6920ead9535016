// Stand-in for the game's portal block (host, not part of this project).
package unnamed;

public class PortalBlock extends Block {
    public PortalBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }

    /**
     * This stub never builds a portal, unlike the game, which checks the frame and fills it.
     */
    public boolean tryCreatePortal(World world, int x, int y, int z) {
        return false;
    }
}
