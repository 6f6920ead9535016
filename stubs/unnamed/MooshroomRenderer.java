// Stand-in for the game's mooshroom renderer (host, not part of this project).
package unnamed;

public class MooshroomRenderer extends LivingRenderer {
    public MooshroomRenderer(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }
}
