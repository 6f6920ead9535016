// Stand-in for the game's boat (host, not part of this project).
package unnamed;

public class Boat extends Entity {
    public Boat(World world) {
        super(world);
    }

    public Boat(World world, double x, double y, double z) {
        super(world);
        this.setPosition(x, y, z);
    }
}
