// Stand-in for the game's biped renderer (host, not part of this project).
package unnamed;

public class BipedRenderer extends LivingRenderer {
    public BipedRenderer(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }
}
