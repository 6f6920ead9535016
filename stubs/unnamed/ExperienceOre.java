// Stand-in for the game's ore block (host, not part of this project).
package unnamed;

public class ExperienceOre extends Block {
    public ExperienceOre(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }
}
