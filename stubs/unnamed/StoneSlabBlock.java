// Stand-in for the game's stone slab block (host, not part of this project).
package unnamed;

public class StoneSlabBlock extends SlabBlock {
    public StoneSlabBlock(int id, boolean isFullSlab) {
        super(id, isFullSlab, Material.NONE_SOLID);
    }

    public String getSlabName(int metadata) {
        return null;
    }
}
