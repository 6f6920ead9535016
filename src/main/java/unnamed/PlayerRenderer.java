package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class PlayerRenderer extends EntityRenderer {

	private BlockRenderer blockRenderer;

	public void renderBlock(EntityPlayer player, double x, double y, double z,
			float partialTicks) {
		Block block = Block.blocksList[player.getFootBlockId()];
		if (block != null && player.getShadowStrength(partialTicks) < 1.0F) {
			Tessellator tessellator = Tessellator.instance;
			printMessage("/terrain.png");
			GlStateHelper.pushState();
			GL11.glBlendFunc(770, 771);
			GL11.glEnable(3042);
			GL11.glDisable(2884);
			if (Minecraft.eD()) {
				GL11.glShadeModel(7425);
			} else {
				GL11.glShadeModel(7424);
			}
			tessellator.startDrawingQuads();
			tessellator
					.setTranslation((double) ((float) x - player.posX + player
							.getInterpolatedX(partialTicks)),
							(double) ((float) y - player.posY + player
									.getInterpolatedY(partialTicks)),
							(double) ((float) z - player.posZ + player
									.getInterpolatedZ(partialTicks)));
			tessellator.setColorOpaque(1, 1, 1);
			if (block == Block.pistonMoving
					&& player.getShadowStrength(partialTicks) < 0.5F) {
				blockRenderer.renderBlockSimple(block, player.posX,
						player.posY, player.posZ, false);
			} else if (player.isRiding() && !player.isDismounting()) {
				BlockPiston blockpiston = (BlockPiston) block;
				Block.pistonMoving.setBounds(blockpiston.getHead());
				blockRenderer.renderBlockSimple(Block.pistonMoving,
						player.posX, player.posY, player.posZ,
						player.getShadowStrength(partialTicks) < 0.5F);
				Block.pistonMoving.resetBounds();
				tessellator.setTranslation((double) ((float) x - player.posX),
						(double) ((float) y - player.posY),
						(double) ((float) z - player.posZ));
				blockRenderer.renderBlockDetailed(block, player.posX,
						player.posY, player.posZ);
			} else {
				blockRenderer.renderBlockFull(block, player.posX, player.posY,
						player.posZ);
			}
			tessellator.setTranslation(0, 0, 0);
			tessellator.draw();
			GlStateHelper.popState();
		}
	}

	public void onEvent(World world) {
		blockRenderer = new BlockRenderer(world);
	}

	public void render(BlockEntity entity, double x, double y, double z,
			float partialTicks) {
		renderBlock((EntityPlayer) entity, x, y, z, partialTicks);
	}

}
