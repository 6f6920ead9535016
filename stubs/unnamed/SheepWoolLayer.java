// Stand-in for the game's wool layer renderer (host, not part of this project).
package unnamed;

public class SheepWoolLayer extends LivingRenderer {
    public SheepWoolLayer(ModelBase model, ModelBase renderPassModel, float shadowSize) {
        super(model, shadowSize);
        this.renderPassModel = renderPassModel;
    }
}
