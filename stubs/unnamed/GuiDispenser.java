// Stand-in for the game's dispenser screen (host, not part of this project).
package unnamed;

public class GuiDispenser extends GuiScreen {
    public GuiDispenser(PlayerInventory inventory, TileEntityDispenser dispenser) {
    }
}
