// Stand-in for the game's thrown projectile base (host, not part of this project).
package unnamed;

public class ThrowableEntity extends Entity {
    public Entity thrower;

    public ThrowableEntity(World world) {
        super(world);
    }

    public ThrowableEntity(World world, Entity thrower) {
        super(world);
        this.thrower = thrower;
        if (thrower != null) {
            this.setPosition(thrower.posX, thrower.posY, thrower.posZ);
        }
    }

    public ThrowableEntity(World world, double x, double y, double z) {
        super(world);
        this.setPosition(x, y, z);
    }

    /**
     * The velocity and inaccuracy arguments are ignored in this stub, and the direction is stored
     * as the motion unchanged, unlike the game's thrown projectile, which normalises the
     * direction, adds random spread and scales it by the velocity.
     */
    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
        this.motionX = x;
        this.motionY = y;
        this.motionZ = z;
    }

    protected void onImpact(MovingObjectPosition hit) {
    }

    protected float getGravityVelocity() {
        return 0.03F;
    }

    protected float getVelocity() {
        return 1.5F;
    }

    protected float getYOffset() {
        return 0.0F;
    }
}
