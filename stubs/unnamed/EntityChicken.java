// Stand-in for the game's chicken (host, not part of this project).
package unnamed;

public class EntityChicken extends EntityMob {
    public EntityChicken(World world) {
        super(world);
    }
}
