// Stand-in for the game's falling block entity (host, not part of this project).
package unnamed;

public class FallingTile extends Entity {
    public int tile;
    public int data;

    public FallingTile(World world) {
        super(world);
    }

    public FallingTile(World world, double x, double y, double z, int tile) {
        super(world);
        this.setPosition(x, y, z);
        this.tile = tile;
    }

    public World getWorld() {
        return this.worldObj;
    }
}
