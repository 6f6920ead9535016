// Stand-in for the game's giant zombie (host, not part of this project).
package unnamed;

public class GiantZombie extends EntityMob {
    public GiantZombie(World world) {
        super(world);
    }
}
