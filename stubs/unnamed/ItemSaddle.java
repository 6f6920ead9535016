// Stand-in for the game's saddle item (host, not part of this project).
package unnamed;

public class ItemSaddle extends Item {
    public ItemSaddle(int id) {
        super(id);
    }
}
