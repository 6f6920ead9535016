// Stand-in for the game's door-like block that villager goals open and break (host, not part of this project).
package unnamed;

public class Block2 extends Block {
    public Block2(int id, Material material) {
        super(id, material);
    }

    public boolean isDestroyed(World world, int x, int y, int z) {
        return false;
    }

    public void setDoorOpen(World world, int x, int y, int z, boolean open) {
    }
}
