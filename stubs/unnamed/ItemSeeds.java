// Stand-in for the game's seeds item (host, not part of this project).
package unnamed;

public class ItemSeeds extends Item {
    /**
     * The crop and soil block ids are ignored, while the game's seeds keep them to plant the crop.
     */
    public ItemSeeds(int id, int cropBlockId, int soilBlockId) {
        super(id);
    }
}
