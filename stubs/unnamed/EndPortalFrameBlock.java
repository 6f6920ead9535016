// Stand-in for the game's end-portal frame block (host, not part of this project).
package unnamed;

public class EndPortalFrameBlock extends Block {
    public EndPortalFrameBlock(int id) {
        super(id, Material.NONE_SOLID);
    }

    /**
     * Always false here, whatever the metadata, while the game reads a bit of the metadata.
     */
    public static boolean isEnderEyeInserted(int metadata) {
        return false;
    }
}
