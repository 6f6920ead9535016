// Stand-in for the game's wood slab block (host, not part of this project).
package unnamed;

public class WoodSlabBlock extends SlabBlock {
    public WoodSlabBlock(int id, boolean isFullSlab) {
        super(id, isFullSlab, Material.NONE_SOLID);
    }

    public String getSlabName(int metadata) {
        return null;
    }
}
