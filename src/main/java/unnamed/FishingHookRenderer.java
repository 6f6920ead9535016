/*
 * Draws a fishing hook as a particle sprite facing the camera, then a sagging black line from the
 * hook to its owner. The owner end is at the held rod in first person, or from the body yaw when
 * the view is third person or the owner is not the local player. Positions are interpolated
 * between ticks with renderTicks.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class FishingHookRenderer extends EntityRenderer
{
	public void renderFishingHook(FishingHook hook, double x, double y, double z, float unused, float renderTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		
		int col = 1;
		int row = 2;
		
		bindTexture("/particles.png");
		
		Tessellator tessellator = Tessellator.instance;
		
		// Cell (1, 2) of 8-pixel cells in a 128-pixel texture: u from 8/128 to 16/128, v from
		// 16/128 to 24/128.
		float x1 = (float)((col * 8) + 0) / 128.0F;
		float x2 = (float)((col * 8) + 8) / 128.0F;
		float y1 = (float)((row * 8) + 0) / 128.0F;
		float y2 = (float)((row * 8) + 8) / 128.0F;
		
		float width = 1.0F;
		float yOffset = 0.5F;
		float zOffset = 0.5F;
		
		GL11.glRotatef(180.0F - renderManager.playerRotationY, 0.0F, 1.0F, 0.0F);
		// Turning by both yaw and pitch makes the sprite face the camera fully.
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
		
		if (hook.owner != null)
		{
			// sin(sqrt(progress) * pi) rises from 0 and falls back to 0 over one swing, so the
			// line end follows the arm.
			float swing = MathHelper.sin(MathHelper.sqrtFloat(hook.owner.getSwingProgress(renderTicks)) * (float)Math.PI);
			// Offset from the eye to the rod tip, turned by interpolated pitch and yaw, then
			// nudged by the swing.
			Vec3 vec = Vec3.createPooled().setComponents(-0.5, 0.03, 0.8);
			
			vec.rotatePitch(-(hook.owner.prevRotationPitch + (hook.owner.rotationPitch - hook.owner.prevRotationPitch) * renderTicks) * (float)Math.PI / 180.0F);
			vec.rotateYaw(-(hook.owner.prevRotationYaw + (hook.owner.rotationYaw - hook.owner.prevRotationYaw) * renderTicks) * (float)Math.PI / 180.0F);
			vec.rotateYaw(swing * 0.5F);
			vec.rotatePitch(-swing * 0.7F);
			
			double ownerX = hook.owner.prevPosX + (hook.owner.posX - hook.owner.prevPosX) * renderTicks + vec.xCoord;
			double ownerY = hook.owner.prevPosY + (hook.owner.posY - hook.owner.prevPosY) * renderTicks + vec.yCoord;
			double ownerZ = hook.owner.prevPosZ + (hook.owner.posZ - hook.owner.prevPosZ) * renderTicks + vec.zCoord;
			double eyeHeight = 0.0D;
			
			if (hook.owner != Minecraft.getMinecraft().player) { eyeHeight = hook.owner.getEyeHeight(); }
			
			// Here the end sits 0.35 to the side and 0.85 along the body yaw, and 0.45 below eye
			// height.
			if (this.renderManager.options.thirdPersonView > 0 || hook.owner != Minecraft.getMinecraft().player)
			{
				float yawOffset = (hook.owner.prevRenderYawOffset + (hook.owner.renderYawOffset - hook.owner.prevRenderYawOffset) * renderTicks) * (float)Math.PI / 180.0F;
				double sinYaw = (double)MathHelper.sin(yawOffset);
				double cosYaw = (double)MathHelper.cos(yawOffset);
				ownerX = hook.owner.prevPosX + (hook.owner.posX - hook.owner.prevPosX) * renderTicks - cosYaw * 0.35D - sinYaw * 0.85D;
				ownerY = hook.owner.prevPosY + eyeHeight + (hook.owner.posY - hook.owner.prevPosY) * renderTicks - 0.45D;
				ownerZ = hook.owner.prevPosZ + (hook.owner.posZ - hook.owner.prevPosZ) * renderTicks - sinYaw * 0.35D + cosYaw * 0.85D;
			}
			
			double hookX = hook.prevPosX + (hook.posX - hook.prevPosX) * renderTicks;
			// Raised 0.25 to match the 0.25 added to every line vertex below.
			double hookY = hook.prevPosY + (hook.posY - hook.prevPosY) * renderTicks + 0.25D;
			double hookZ = hook.prevPosZ + (hook.posZ - hook.prevPosZ) * renderTicks;
			double deltaX = (double)((float)(ownerX - hookX));
			double deltaY = (double)((float)(ownerY - hookY));
			double deltaZ = (double)((float)(ownerZ - hookZ));
			
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			
			// Sixteen segments need 17 vertices, hence the <= in the loop.
			tessellator.startDrawing(GL11.GL_LINE_STRIP);
			tessellator.setColor(0);
			
			int segments = 16;
			
			for (int segment = 0; segment <= segments; ++segment)
			{
				float progress = (float)segment / (float)segments;
				
				// x and z move in a straight line with p. y follows (p*p + p)/2, which is 0 at p=0
				// and 1 at p=1 but lags between them (0.375 at p=0.5), so the line sags toward the
				// hook.
				tessellator.addVertex(x + deltaX * (double)progress, y + deltaY * (double)(progress * progress + progress) * 0.5D + 0.25D, z + deltaZ * (double)progress);
			}
			
			tessellator.draw();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
	}
	
	@Override
	public void renderEntity(Entity entity, double x, double y, double z, float entityYaw, float renderTicks)
	{
		renderFishingHook((FishingHook)entity, x, y, z, entityYaw, renderTicks);
	}
}
