// Stand-in for the game's monster-egg block item (host, not part of this project).
package unnamed;

public class ItemMonsterEgg extends ItemBlock {
    public ItemMonsterEgg(int id) {
        super(id);
    }
}
