/*
 * Draws a TileEntityPiston's block from the terrain texture with alpha blending, choosing among
 * three block renderer paths. onEvent must run before any rendering, because it creates the
 * BlockRenderer that every path uses. render is the entry point and accepts only TileEntityPiston
 * instances.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class PlayerRenderer extends EntityRenderer {

	private BlockRenderer blockRenderer;

	public void renderBlock(TileEntityPiston player, double x, double y, double z,
			float partialTicks) {
		Block block = Block.blocksList[player.getFootBlockId()];
		// Nothing is drawn when the id has no block or when getShadowStrength is 1 or more.
		if (block != null && player.getShadowStrength(partialTicks) < 1.0F) {
			Tessellator tessellator = Tessellator.instance;
			bindTexture("/terrain.png");
			GlStateHelper.pushState();
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_CULL_FACE);
			if (Minecraft.eD()) {
				GL11.glShadeModel(GL11.GL_SMOOTH);
			} else {
				GL11.glShadeModel(GL11.GL_FLAT);
			}
			tessellator.startDrawingQuads();
			// Shifts geometry from block coordinates to render coordinates plus the interpolated
			// offset: x 2.0, xCoord 100 and offset 0.25 give -97.75, which places the block at
			// 2.25.
			tessellator
					.setTranslation((double) ((float) x - player.xCoord + player
							.getInterpolatedX(partialTicks)),
							(double) ((float) y - player.yCoord + player
									.getInterpolatedY(partialTicks)),
							(double) ((float) z - player.zCoord + player
									.getInterpolatedZ(partialTicks)));
			tessellator.setColorOpaque(1, 1, 1);
			if (block == Block.pistonHead
					&& player.getShadowStrength(partialTicks) < 0.5F) {
				blockRenderer.renderBlockSimple(block, player.xCoord,
						player.yCoord, player.zCoord, false);
			} else if (player.isRiding() && !player.isDismounting()) {
				// Casts to BlockPiston; pistonHead is a shared static, so its bounds must be reset
				// after the head is rendered.
				BlockPiston blockpiston = (BlockPiston) block;
				Block.pistonHead.setBounds(blockpiston.getTextureIndex());
				blockRenderer.renderBlockSimple(Block.pistonHead,
						player.xCoord, player.yCoord, player.zCoord,
						player.getShadowStrength(partialTicks) < 0.5F);
				Block.pistonHead.resetBounds();
				tessellator.setTranslation((double) ((float) x - player.xCoord),
						(double) ((float) y - player.yCoord),
						(double) ((float) z - player.zCoord));
				blockRenderer.renderBlockDetailed(block, player.xCoord,
						player.yCoord, player.zCoord);
			} else {
				blockRenderer.renderBlockFull(block, player.xCoord, player.yCoord,
						player.zCoord);
			}
			// Clearing the translation before draw keeps the offset from carrying over to later
			// tessellator users.
			tessellator.setTranslation(0, 0, 0);
			tessellator.draw();
			GlStateHelper.popState();
		}
	}

	public void onEvent(World world) {
		blockRenderer = new BlockRenderer(world);
	}

	public void render(TileEntity entity, double x, double y, double z,
			float partialTicks) {
		renderBlock((TileEntityPiston) entity, x, y, z, partialTicks);
	}

	public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}
}
