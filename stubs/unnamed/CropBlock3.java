// Stand-in for the game's cake block (host, not part of this project).
package unnamed;

public class CropBlock3 extends Block {
    public CropBlock3(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
