// Stand-in for the game's sign editing screen (host, not part of this project).
package unnamed;

public class GuiEditSign extends GuiScreen {
    public GuiEditSign(SignEntity sign) {
    }
}
