// Stand-in for the game's arrow renderer (host, not part of this project).
package unnamed;

public class ArrowRenderer extends EntityRenderer {
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }
}
