// Stand-in for the game's mob EntityHostileMob (host, not part of this project).
package unnamed;

public class EntityHostileMob extends EntityMob {
    public EntityHostileMob(World world) {
        super(world);
    }
}
