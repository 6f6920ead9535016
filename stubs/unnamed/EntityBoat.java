// Stand-in for the game's boat-like vehicle with a type (host, not part of this project).
package unnamed;

public class EntityBoat extends Entity {
    public int boatType;

    public EntityBoat(World world) {
        super(world);
    }

    public EntityBoat(World world, double x, double y, double z, int boatType) {
        super(world);
        this.setPosition(x, y, z);
        this.boatType = boatType;
    }
}
