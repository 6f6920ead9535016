// Stand-in for the game's sign block (host, not part of this project).
package unnamed;

public class BlockSign extends Block {
    public BlockSign(int id, Class signEntityClass, boolean standing) {
        super(id, Material.NONE_SOLID);
    }
}
