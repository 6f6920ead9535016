/*
 * Draws an experience orb as a camera-facing sprite from a 4x4 grid, lit from its packed
 * brightness and tinted by a color that cycles with its age.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class XpOrbRenderer extends EntityRenderer
{
	private BlockRenderer blockRenderer = new BlockRenderer();
	
	public boolean enabled = true; 
	
	public XpOrbRenderer()
	{
		shadowSize = 0.15F;
		shadowOpacity = 0.75F;
	}

	public void renderXpOrb(EntityXPOrb entity, double x, double y, double z, float unused, float renderTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		int iconIndex = entity.getIconIndex();
		bindTexture("/item/xporb.png");
		
		Tessellator tessellator = Tessellator.instance;
		
		// 16-pixel cells in a 64-pixel texture, 4 per row; index 6 is column 2, row 1, so u is
		// 32/64 to 48/64 and v is 16/64 to 32/64.
		float x1 = (float)((iconIndex % 4 * 16) + 0) / 64.0F;
		float x2 = (float)((iconIndex % 4 * 16) + 16) / 64.0F;
		float y1 = (float)((iconIndex / 4 * 16) + 0) / 64.0F;
		float y2 = (float)((iconIndex / 4 * 16) + 16) / 64.0F;
		
		float width = 1.0F;
		float yOffset = 0.5F;
		float zOffset = 0.25F;
		
		int brightness = entity.getBrightnessForRender(renderTicks);
		// The packed value keeps one lightmap coordinate in its low 16 bits and the other above;
		// 65536*240 + 240 gives 240 and 240.
		int brightnessX = brightness % 65536;
		int brightnessY = brightness / 65536;
		
		OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float)brightnessX / 1.0F, (float)brightnessY / 1.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		float t = 255.0F;
		float v = ((float)entity.age + renderTicks) / 2.0F;
		// Red cycles from 0 to 255, green is fixed at 255, and blue cycles from 0 to 51, its phase
		// 4pi/3 behind red; v grows by half a unit a tick.
		int color = (int)((MathHelper.sin(v + 0.0F) + 1.0F) * 0.5F * t) << 16 | (int)t << 8 | (int)((MathHelper.sin(v + 4.1887903F) + 1.0F) * 0.1F * t);
		
		GL11.glRotatef(180.0F - renderManager.playerRotationY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-renderManager.playerRotationX, 1.0F, 0.0F, 0.0F);
		
		float scale = 0.3F;
		GL11.glScalef(scale, scale, scale);
		
		tessellator.startDrawingQuads();
		// Alpha 128 draws the orb half transparent.
		tessellator.setColorWithAlpha(color, 128);
		tessellator.setNormal(0.0F, 1.0F, 0.0F);
		tessellator.addVertexWithUV(0.0F - yOffset, 0.0F - zOffset, 0.0D, x1, y2);
		tessellator.addVertexWithUV(width - yOffset,0.0F - zOffset, 0.0D, x2, y2);
		tessellator.addVertexWithUV(width - yOffset, 1.0F - zOffset, 0.0D, x2, y1);
		tessellator.addVertexWithUV(0.0F - yOffset,  1.0F - zOffset, 0.0D, x1, y1);
		tessellator.draw();
		
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}
	
	@Override
	public void renderEntity(Entity entity, double x, double y, double z, float entityYaw, float renderTicks)
	{
		renderXpOrb((EntityXPOrb)entity, x, y, z, entityYaw, renderTicks);
	}
}
