// Stand-in for the game's follower mob (host, not part of this project).
package unnamed;

public class FollowerMob extends EntityMob {
    public FollowerMob(World world) {
        super(world);
    }
}
