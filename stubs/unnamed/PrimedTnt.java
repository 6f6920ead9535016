// Stand-in for the game's primed TNT entity (host, not part of this project).
package unnamed;

public class PrimedTnt extends Entity {
    public PrimedTnt(World world) {
        super(world);
    }
}
