// Stand-in for the game's end-portal block (host, not part of this project).
package unnamed;

public class EndPortalBlock2 extends Block {
    public EndPortalBlock2(int id, Material material) {
        super(id, material);
    }
}
