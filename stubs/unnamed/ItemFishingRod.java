// Stand-in for the game's fishing-rod item (host, not part of this project).
package unnamed;

public class ItemFishingRod extends Item {
    public ItemFishingRod(int id) {
        super(id);
    }
}
