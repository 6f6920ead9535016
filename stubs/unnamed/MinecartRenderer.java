// Stand-in for the game's enchanting-table renderer (host, not part of this project).
package unnamed;

public class MinecartRenderer extends Renderer {

    public void render(TileEntity entity, double x, double y, double z, float partialTicks) {
    }
}
