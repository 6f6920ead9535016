/*
 * Renders slimes with BlazeModel and scales the model by an interpolated squish factor before it
 * is drawn.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class SlimeRenderer2 extends LivingRenderer
{
	public SlimeRenderer2()
	{
		super(new BlazeModel(), 0.5F);
	}

	protected void applySquash(EntitySlime entity, float renderTicks)
	{
		EntitySlime slime = entity;
		
		// Interpolated squish over 20, clamped at 0 so negative values do not stretch the model.
		float squash = (slime.prevSquishFactor + (slime.squishFactor - slime.prevSquishFactor) * renderTicks) / 20.0F;
		
		if (squash < 0.0F) { squash = 0.0F; }
		
		// squash 0 gives stretch 1 and scales of 4.5 on every axis. squash 1 gives stretch 1/3,
		// about 4.17 high and 5.5 wide, so more squish flattens and widens.
		float stretch = 1.0F / (squash * squash * squash * squash * squash * 2.0F + 1.0F);
		float scaleY = (8.0F + stretch) / 2.0F;
		float scaleXZ = (8.0F + 1.0F / stretch) / 2.0F;
		
		GL11.glScalef(scaleXZ, scaleY, scaleXZ);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
	protected void preRenderCallback(Entity entity, float renderTicks)
	{
		this.applySquash((EntitySlime)entity, renderTicks);
	}
}
