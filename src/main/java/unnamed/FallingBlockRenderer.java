/*
 * Draws a falling-block entity at its render position with lighting off. Block.specialBlock is
 * built by renderBlockFalling in a tessellator batch opened and drawn here; any other non-null
 * block goes through renderBlockInWorld at the entity's floored position. A null block draws
 * nothing.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class FallingBlockRenderer extends EntityRenderer
{
	private BlockRenderer blockRenderer = new BlockRenderer();
	
	public FallingBlockRenderer()
	{
		shadowSize = 0.5F;
	}

	public void renderFallingBlock(FallingTile fallingTile, double x, double y, double z, float entityYaw, float renderTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		bindTexture("/terrain.png");
		
		Block block = Block.blocksList[fallingTile.tile];
		
		World world = fallingTile.getWorld();
		
		GL11.glDisable(GL11.GL_LIGHTING);
		
		if (block == Block.specialBlock)
		{
			blockRenderer.world = world;
			Tessellator tessellator = Tessellator.instance;
			tessellator.startDrawingQuads();
			// The block is built at its world coordinates, so this translation moves its center to
			// the entity's origin. With posX 10.7 the floor is 10, the shift is -10.5, and x
			// 10..11 becomes -0.5..0.5.
			tessellator.setTranslation((double)((float)(-MathHelper.floorDouble(fallingTile.posX)) - 0.5F), (double)((float)(-MathHelper.floorDouble(fallingTile.posY)) - 0.5F), (double)((float)(-MathHelper.floorDouble(fallingTile.posZ)) - 0.5F));
			blockRenderer.renderBlockFalling(block, MathHelper.floorDouble(fallingTile.posX), MathHelper.floorDouble(fallingTile.posY), MathHelper.floorDouble(fallingTile.posZ));
			// Cleared so later batches on the shared tessellator start without the shift.
			tessellator.setTranslation(0.0D, 0.0D, 0.0D);
			tessellator.draw();
		}
		else if (block != null)
		{
			blockRenderer.renderBlockInWorld(block, world, MathHelper.floorDouble(fallingTile.posX), MathHelper.floorDouble(fallingTile.posY), MathHelper.floorDouble(fallingTile.posZ), fallingTile.data);
		}
		
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	@Override
	public void renderEntity(Entity entity, double x, double y, double z, float entityYaw, float renderTicks)
	{
		renderFallingBlock((FallingTile)entity, x, y, z, entityYaw, renderTicks);
	}
}
