// Stand-in for the game's ender-chest renderer (host, not part of this project).
package unnamed;

public class ClickTab extends Renderer {

    /**
     * Draws nothing, unlike the game's renderer.
     */
    public void render(TileEntity entity, double x, double y, double z, float partialTicks) {
    }
}
