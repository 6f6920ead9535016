// Stand-in for the game's slab block item (host, not part of this project).
package unnamed;

public class ItemSlab extends ItemBlock {
    /**
     * The slab blocks and isFullBlock are ignored, while the game's slab item keeps them for
     * placing slabs.
     */
    public ItemSlab(int id, Block singleSlab, Block doubleSlab, boolean isFullBlock) {
        super(id);
    }
}
