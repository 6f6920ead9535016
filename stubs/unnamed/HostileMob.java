// Stand-in for the game's hostile mob (host, not part of this project).
package unnamed;

public class HostileMob extends EntityMob {
    public HostileMob(World world) {
        super(world);
    }
}
