// Stand-in for the game's ghast renderer (host, not part of this project).
package unnamed;

public class GhastRenderer extends LivingRenderer {
    public GhastRenderer() {
        super(null, 0.0F);
    }
}
