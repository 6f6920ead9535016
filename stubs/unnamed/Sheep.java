// Stand-in for the game's sheep (host, not part of this project).
package unnamed;

public class Sheep extends EntityMob {
    public Sheep(World world) {
        super(world);
    }
}
