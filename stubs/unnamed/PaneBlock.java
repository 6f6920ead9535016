// Stand-in for the game's pane block (host, not part of this project).
package unnamed;

public class PaneBlock extends Block {
    public PaneBlock(int id, int textureId, int sideTextureId, Material material, boolean dropsItself) {
        super(id, textureId, material);
    }
}
