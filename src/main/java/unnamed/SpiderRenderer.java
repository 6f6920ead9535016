/*
 * Renders Cow entities through LivingRenderer, using the model and shadow size given by the
 * caller; both entry points cast their argument to Cow.
 */
package unnamed;

public class SpiderRenderer extends LivingRenderer {

	public SpiderRenderer(ModelBase cow, float sShadowSize) {
		super(cow, sShadowSize);
	}
	
	public void renderCow(Cow cow, double x, double y, double z, float yaw, float partialTicks) {
		// super.doRender avoids re-entering the doRender override below.
		super.doRender(cow, x, y, z, yaw, partialTicks);
    }
	
	@Override
	public void doRender(EntityLivingBase cow, double x, double y, double z, float yaw, float partialTicks) {
		this.renderCow((Cow) cow, x, y, z, yaw, partialTicks);
    }
	
	@Override
	public void renderEntity(Entity cow, double x, double y, double z, float yaw, float partialTicks) {
		this.renderCow((Cow) cow, x, y, z, yaw, partialTicks);
    }

}
