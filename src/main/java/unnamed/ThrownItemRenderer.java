/*
 * Draws a thrown entity as one fixed sprite from the item atlas, scaled by the constructor's
 * factor and turned to face the camera on yaw and pitch.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class ThrownItemRenderer extends EntityRenderer
{
	private float scale;
	
	public ThrownItemRenderer(float scale)
	{
		this.scale = scale;
	}

	public void renderThrownItem(EntityThrowable entity, double x, double y, double z, float unused, float renderTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		
		float scale = this.scale;
		
		GL11.glScalef(scale / 1.0F, scale / 1.0F, scale / 1.0F);
		// Index 46 is column 14, row 2 of the 16-column atlas, so u is 224/256 to 240/256 and v is
		// 32/256 to 48/256.
		int iconIndex = 46;
		
		bindTexture("/gui/items.png");
		
		Tessellator tessellator = Tessellator.instance;
		
		float x1 = (float)((iconIndex % 16 * 16) + 0) / 256.0F;
		float x2 = (float)((iconIndex % 16 * 16) + 16) / 256.0F;
		float y1 = (float)((iconIndex / 16 * 16) + 0) / 256.0F;
		float y2 = (float)((iconIndex / 16 * 16) + 16) / 256.0F;
		
		float width = 1.0F;
		float yOffset = 0.5F;
		float zOffset = 0.25F;
		
		GL11.glRotatef(180.0F - renderManager.playerRotationY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-renderManager.playerRotationX, 1.0F, 0.0F, 0.0F);
		
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, 1.0F, 0.0F);
		tessellator.addVertexWithUV(0.0F - yOffset, 0.0F - zOffset, 0.0D, x1, y2);
		tessellator.addVertexWithUV(width - yOffset,0.0F - zOffset, 0.0D, x2, y2);
		tessellator.addVertexWithUV(width - yOffset, 1.0F - zOffset, 0.0D, x2, y1);
		tessellator.addVertexWithUV(0.0F - yOffset,  1.0F - zOffset, 0.0D, x1, y1);
		tessellator.draw();
		
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}
	
	@Override
	public void renderEntity(Entity entity, double x, double y, double z, float entityYaw, float renderTicks)
	{
		renderThrownItem((EntityThrowable)entity, x, y, z, entityYaw, renderTicks);
	}
}
