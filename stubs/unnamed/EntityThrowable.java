// Stand-in for the game's fireball-like projectile base (host, not part of this project).
package unnamed;

public class EntityThrowable extends Entity {
    public Entity thrower;

    public EntityThrowable(World world) {
        super(world);
    }

    public EntityThrowable(World world, Entity thrower, double motionX, double motionY, double motionZ) {
        super(world);
        this.thrower = thrower;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public EntityThrowable(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world);
        this.setPosition(x, y, z);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    /**
     * Empty here, so a hit does nothing; in the game this method is abstract and each projectile
     * kind supplies its own impact.
     */
    protected void onImpact(MovingObjectPosition hit) {
    }
}
