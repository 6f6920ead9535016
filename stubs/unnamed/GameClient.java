// Stand-in for the game's main menu screen (host, not part of this project).
package unnamed;

public class GameClient extends GuiScreen {
}
