// Stand-in for the game's squid-like mob (host, not part of this project).
package unnamed;

public class SquidMob extends EntityMob {
    public float scale;
    public float prevScale;

    public SquidMob(World world) {
        super(world);
    }
}
