// Stand-in for the game's hostile mob targeted by the snowman (host, not part of this project).
package unnamed;

public class HostileMob2 extends EntityMob {
    public HostileMob2(World world) {
        super(world);
    }
}
