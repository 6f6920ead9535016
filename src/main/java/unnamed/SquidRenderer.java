/*
 * Renders SquidMob entities through LivingRenderer, supplying an angle computed from the squid's
 * interpolated swing and scale.
 */
package unnamed;

public class SquidRenderer extends LivingRenderer {
	
	public SquidRenderer(ModelBase squid, float sShadowSize) {
		super(squid, sShadowSize);
	}
	
	public void renderSquid(SquidMob squid, double x, double y, double z, float yaw, float partialTicks) {
		super.doRender(squid, x, y, z, yaw, partialTicks);
    }
	
	protected float getTentacleSwing(SquidMob squid, float partialTicks) {
        float swing = squid.prevSwing + (squid.swing - squid.prevSwing) * partialTicks;
        float scale = squid.prevScale + (squid.scale - squid.prevScale) * partialTicks;
        // sin(swing)+1 runs 0..2, so the result ranges over 0..2*scale; a swing of 0 gives exactly
        // the interpolated scale.
        return (MathHelper.sin(swing) + 1.0F) * scale;
    }
	
	@Override
	protected float getInterpolatedAngle(EntityLivingBase squid, float partialTicks) {
        return this.getTentacleSwing((SquidMob) squid, partialTicks);
    }
	
	@Override
	public void doRender(EntityLivingBase squid, double x, double y, double z, float yaw, float partialTicks) {
		this.renderSquid((SquidMob) squid, x, y, z, yaw, partialTicks);
    }
	
	@Override
	public void renderEntity(Entity squid, double x, double y, double z, float yaw, float partialTicks) {
		this.renderSquid((SquidMob) squid, x, y, z, yaw, partialTicks);
    }
}
