// Stand-in for the game's leader mob (host, not part of this project).
package unnamed;

public class LeaderMob extends EntityMob {
    public LeaderMob(World world) {
        super(world);
    }
}
