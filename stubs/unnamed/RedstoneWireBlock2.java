// Stand-in for the game's repeater block (host, not part of this project).
package unnamed;

public class RedstoneWireBlock2 extends Block {
    public RedstoneWireBlock2(int id, boolean powered) {
        super(id, Material.NONE_SOLID);
    }
}
