// Stand-in for the game's screen that lists profiles (parent of PlayerSlotEntry) (host, not part of this project).
package unnamed;

public class PlayerSelectionScreen extends GuiScreen {
    public void refresh() {
    }
}
