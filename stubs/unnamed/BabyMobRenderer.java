// Stand-in for the game's baby mob renderer (host, not part of this project).
package unnamed;

public class BabyMobRenderer extends LivingRenderer {
    public BabyMobRenderer(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }
}
