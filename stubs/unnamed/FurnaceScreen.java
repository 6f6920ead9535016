// Stand-in for the game's furnace screen (host, not part of this project).
package unnamed;

public class FurnaceScreen extends GuiScreen {
    public FurnaceScreen(PlayerInventory inventory, FurnaceEntity furnace) {
    }
}
