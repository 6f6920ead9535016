// Stand-in for the game's thrown ender eye (host, not part of this project).
package unnamed;

public class EntityEnderEye extends Entity {
    public double targetX;
    public double targetY;
    public double targetZ;

    public EntityEnderEye(World world) {
        super(world);
    }

    public EntityEnderEye(World world, double x, double y, double z) {
        super(world);
        this.setPosition(x, y, z);
    }

    public void setTarget(double x, int y, double z) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
    }
}
