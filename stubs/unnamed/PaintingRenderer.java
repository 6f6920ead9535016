// Stand-in for the game's painting renderer (host, not part of this project).
package unnamed;

public class PaintingRenderer extends EntityRenderer {
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }
}
