// Stand-in for the game's ender-chest inventory (host, not part of this project).
package unnamed;

public class InventoryEnderChest {
    private EnderChestEntity chest;

    public void setChest(EnderChestEntity chest) {
        this.chest = chest;
    }
}
