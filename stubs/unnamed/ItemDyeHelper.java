// Stand-in for the game's monster placer (spawn egg) item (host, not part of this project).
package unnamed;

public class ItemDyeHelper extends Item {
    public ItemDyeHelper(int id) {
        super(id);
    }
}
