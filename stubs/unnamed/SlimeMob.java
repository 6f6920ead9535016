// Stand-in for the game's slime mob (host, not part of this project).
package unnamed;

public class SlimeMob extends EntityMob {
    public SlimeMob(World world) {
        super(world);
    }
}
