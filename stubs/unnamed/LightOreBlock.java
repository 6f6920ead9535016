// Stand-in for the game's redstone-ore block (host, not part of this project).
package unnamed;

public class LightOreBlock extends Block {
    /**
     * glowing is ignored, while the game's redstone-ore block keeps it to choose its lit form.
     */
    public LightOreBlock(int id, int textureId, boolean glowing) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
