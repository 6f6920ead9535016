// Stand-in for the game's slime renderer (host, not part of this project).
package unnamed;

public class SlimeRenderer extends LivingRenderer {
    public SlimeRenderer(ModelBase model, ModelBase renderPassModel, float shadowSize) {
        super(model, shadowSize);
        this.renderPassModel = renderPassModel;
    }
}
