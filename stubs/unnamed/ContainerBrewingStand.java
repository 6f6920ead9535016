// Stand-in for the game's brewing stand container (host, not part of this project).
package unnamed;

public class ContainerBrewingStand extends AbstractContainer {

    public final PlayerInventory playerInventory;
    public final BrewingStandEntity brewingStand;

    public ContainerBrewingStand(PlayerInventory playerInventory, BrewingStandEntity brewingStand) {
        this.playerInventory = playerInventory;
        this.brewingStand = brewingStand;
    }

    /**
     * Always allows use, while the game's container asks the stand whether the player may still
     * use it.
     */
    public boolean canInteractWith(EntityPlayer player) {
        return true;
    }
}
