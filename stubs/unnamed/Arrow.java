// Stand-in for the game's arrow (host, not part of this project).
package unnamed;

public class Arrow extends Entity {
    public Entity shootingEntity;

    public Arrow(World world) {
        super(world);
    }

    public Arrow(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy) {
        super(world);
        this.shootingEntity = shooter;
    }
}
