// Stand-in for the game's mob Blaze (host, not part of this project).
package unnamed;

public class Blaze extends EntityMob {
    public Blaze(World world) {
        super(world);
    }
}
