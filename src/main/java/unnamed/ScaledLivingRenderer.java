/*
 * Scales a living model and its shadow by a fixed factor; preRenderCallback casts each entity to
 * Zombie before scaling.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ScaledLivingRenderer extends LivingRenderer
{
	private float scale;
	
	public ScaledLivingRenderer(ModelBase model, float shadowSize, float scale)
	{
		// The shadow grows with the model; shadow 0.5 at scale 2 gives 1.0.
		super(model, shadowSize * scale);
		this.scale = scale;
	}
	
	protected void scaleModel(Zombie zombie, float renderTicks)
	{
		GL11.glScalef(this.scale, this.scale, this.scale);
	}

	@Override
	protected void preRenderCallback(Entity entity, float renderTicks)
	{
		this.scaleModel((Zombie)entity, renderTicks);
	}
}
