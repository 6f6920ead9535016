// Stand-in for the game's spider renderer (host, not part of this project).
package unnamed;

public class SpiderEyesLayer extends LivingRenderer {
    public SpiderEyesLayer() {
        super(null, 0.0F);
    }
}
