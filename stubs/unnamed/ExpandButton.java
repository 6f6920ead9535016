// Stand-in for the game's sign renderer (host, not part of this project).
package unnamed;

public class ExpandButton extends Renderer {

    public void render(TileEntity entity, double x, double y, double z, float partialTicks) {
    }
}
