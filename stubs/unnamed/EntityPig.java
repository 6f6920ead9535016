// Stand-in for the game's pig (host, not part of this project).
package unnamed;

public class EntityPig extends EntityMob {
    public EntityPig(World world) {
        super(world);
    }
}
