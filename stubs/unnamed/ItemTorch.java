// Stand-in for the game's redstone item (host, not part of this project).
package unnamed;

public class ItemTorch extends Item {
    public ItemTorch(int id) {
        super(id);
    }
}
