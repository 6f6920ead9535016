// Stand-in for the game's furnace container (host, not part of this project).
package unnamed;

public class ContainerFurnace extends AbstractContainer {

    public final PlayerInventory playerInventory;
    public final FurnaceEntity furnace;

    public ContainerFurnace(PlayerInventory playerInventory, FurnaceEntity furnace) {
        this.playerInventory = playerInventory;
        this.furnace = furnace;
    }

    /**
     * Always allows use, while the game's container asks the furnace whether the player may still
     * use it.
     */
    public boolean canInteractWith(EntityPlayer player) {
        return true;
    }
}
