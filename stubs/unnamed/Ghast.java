// Stand-in for the game's ghast (host, not part of this project).
package unnamed;

public class Ghast extends EntityMob {
    public Ghast(World world) {
        super(world);
    }
}
