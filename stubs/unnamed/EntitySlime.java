// Stand-in for the game's slime (host, not part of this project).
package unnamed;

public class EntitySlime extends EntityMob {
    public float squishFactor;
    public float prevSquishFactor;

    public EntitySlime(World world) {
        super(world);
    }
}
