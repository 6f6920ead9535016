// Stand-in for the game's mob PigZombie (host, not part of this project).
package unnamed;

public class PigZombie extends EntityMob {
    public PigZombie(World world) {
        super(world);
    }
}
