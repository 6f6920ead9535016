// Stand-in for the game's chest container (host, not part of this project).
package unnamed;

public class ContainerChest extends AbstractContainer {

    public final Container playerInventory;
    public final Container chestInventory;

    public ContainerChest(Container playerInventory, Container chestInventory) {
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
    }

    /**
     * Always allows use, while the game's container asks the chest inventory whether the player
     * may still use it.
     */
    public boolean canInteractWith(EntityPlayer player) {
        return true;
    }
}
