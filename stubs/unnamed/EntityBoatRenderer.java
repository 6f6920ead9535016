// Stand-in for the game's typed boat renderer (host, not part of this project).
package unnamed;

public class EntityBoatRenderer extends EntityRenderer {
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }
}
