// Stand-in for the game's enchanting table container (host, not part of this project).
package unnamed;

public class ContainerEnchantment extends AbstractContainer {

    public final PlayerInventory playerInventory;
    public final World world;
    public final int x;
    public final int y;
    public final int z;

    public ContainerEnchantment(PlayerInventory playerInventory, World world, int x, int y, int z) {
        this.playerInventory = playerInventory;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Always allows use, while the game's container checks the block at x, y, z and the player's
     * distance.
     */
    public boolean canInteractWith(EntityPlayer player) {
        return true;
    }
}
