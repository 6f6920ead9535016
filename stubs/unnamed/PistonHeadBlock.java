// Stand-in for the game's piston-head block (host, not part of this project).
package unnamed;

public class PistonHeadBlock extends Block {
    public PistonHeadBlock(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }

    // Used by the moving-piston renderer (PlayerRenderer): the base piston's texture index while drawn.
    public int borrowedTexture = -1;

    public void setBounds(int textureIndex) {
        this.borrowedTexture = textureIndex;
    }

    public void resetBounds() {
        this.borrowedTexture = -1;
    }
}
