// Stand-in for the game's redstone-lamp block (host, not part of this project).
package unnamed;

public class RedstoneLampBlock extends Block {
    public RedstoneLampBlock(int id, boolean powered) {
        super(id, Material.NONE_SOLID);
    }
}
