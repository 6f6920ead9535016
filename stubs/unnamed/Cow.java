// Stand-in for the game's cow (host, not part of this project).
package unnamed;

public class Cow extends EntityMob {
    public Cow(World world) {
        super(world);
    }
}
