// Stand-in for the game's painting entity (host, not part of this project).
package unnamed;

public class EntityPainting extends Entity {
    public int x;
    public int y;
    public int z;
    public int direction;
    public PaintingArt art;

    public EntityPainting(World world) {
        super(world);
    }

    public EntityPainting(World world, int x, int y, int z, int direction) {
        super(world);
        this.x = x;
        this.y = y;
        this.z = z;
        this.direction = direction;
    }

    public boolean canPlace() {
        return false;
    }
}
