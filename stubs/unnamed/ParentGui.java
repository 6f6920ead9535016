// Stand-in for the game's statistics screen that owns the stat lists (host, not part of this project).
package unnamed;

public class ParentGui extends GuiScreen {
    public StatFileWriter statWriter;

    public void drawSprite(int x, int y, int u, int v) {
    }
}
