// Stand-in for the game's zombie (host, not part of this project).
package unnamed;

public class Zombie extends EntityMob {
    public Zombie(World world) {
        super(world);
    }

    public Zombie(World world, int type) {
        super(world);
    }
}
