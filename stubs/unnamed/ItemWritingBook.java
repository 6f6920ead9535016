// Stand-in for the game's writable-book item (host, not part of this project).
package unnamed;

public class ItemWritingBook extends Item {
    public ItemWritingBook(int id) {
        super(id);
    }
}
