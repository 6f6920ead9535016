// Stand-in for the game's small mob (host, not part of this project).
package unnamed;

public class SmallMob extends EntityMob {
    public SmallMob(World world) {
        super(world);
    }
}
