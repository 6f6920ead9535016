// Stand-in for the game's primed TNT renderer (host, not part of this project).
package unnamed;

public class TntRenderer extends EntityRenderer {
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }
}
