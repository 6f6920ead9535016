// Stand-in for the game's monster-egg block (host, not part of this project).
package unnamed;

public class BlockMonsterEgg extends Block {
    public BlockMonsterEgg(int id) {
        super(id, Material.NONE_SOLID);
    }
}
