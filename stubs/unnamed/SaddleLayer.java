// Stand-in for the game's saddle layer renderer (host, not part of this project).
package unnamed;

public class SaddleLayer extends LivingRenderer {
    public SaddleLayer(ModelBase model, ModelBase renderPassModel, float shadowSize) {
        super(model, shadowSize);
        this.renderPassModel = renderPassModel;
    }
}
