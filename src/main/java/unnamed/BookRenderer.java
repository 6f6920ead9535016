/*
 * Draws a bobbing, turning book for an enchantment table tile entity. Yaw, page turn and openness
 * are each stored as previous and current values, and they are blended by partialTicks before
 * going to the model. render casts the generic tile entity and hands it to renderBook. renderBook
 * keeps every transform between a push and a pop, so none of them carries over to later draws.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BookRenderer extends Renderer
{
	private WingModel bookModel = new WingModel();

	public void renderBook(EnchantmentTableEntity enchantmentEntity, double x, double y, double z, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x + 0.5F, (float)y + 0.75F, (float)z + 0.5F);
		float ticks = enchantmentEntity.ticks + partialTicks;
		// The book bobs 0.01 above and below a 0.1 lift, following the same ticks value that the
		// model receives.
		GL11.glTranslatef(0.0F, 0.1F + MathHelper.sin(ticks * 0.1F) * 0.01F, 0.0F);

		float yaw;

		// Wraps the yaw change into [-π, π) so the blend takes the short way round; for example, a
		// change of 3π/2 becomes -π/2.
		for(yaw = enchantmentEntity.bookYaw - enchantmentEntity.prevBookYaw; yaw >= (float)Math.PI; yaw -= ((float)Math.PI * 2F))
		{
			;
		}

		while(yaw < -(float)Math.PI)
		{
			yaw += ((float)Math.PI * 2F);
		}

		float yawAngle = enchantmentEntity.prevBookYaw + yaw * partialTicks;
		GL11.glRotatef(-yawAngle * 180.0F / (float)Math.PI, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(80.0F, 0.0F, 0.0F, 1.0F);
		this.printMessage("/item/book.png");
		// The two page values sit a quarter and three quarters of a turn apart. Each keeps only
		// its fraction, scaled by 1.6 and moved down by 0.3, then clamped to [0,1]; pageTurn 0.5
		// gives A = 0.75 → 0.9 and B = 0.25 → 0.1.
		float pageTurnA = enchantmentEntity.prevPageTurn + (enchantmentEntity.pageTurn - enchantmentEntity.prevPageTurn) * partialTicks + 0.25F;
		float pageTurnB = enchantmentEntity.prevPageTurn + (enchantmentEntity.pageTurn - enchantmentEntity.prevPageTurn) * partialTicks + 0.75F;
		pageTurnA = (pageTurnA - MathHelper.fastFloor(pageTurnA)) * 1.6F - 0.3F;
		pageTurnB = (pageTurnB - MathHelper.fastFloor(pageTurnB)) * 1.6F - 0.3F;

		if(pageTurnA < 0.0F)
		{
			pageTurnA = 0.0F;
		}

		if(pageTurnB < 0.0F)
		{
			pageTurnB = 0.0F;
		}

		if(pageTurnA > 1.0F)
		{
			pageTurnA = 1.0F;
		}

		if(pageTurnB > 1.0F)
		{
			pageTurnB = 1.0F;
		}

		float openness = enchantmentEntity.prevBookOpen + (enchantmentEntity.bookOpen - enchantmentEntity.prevBookOpen) * partialTicks;
		this.bookModel.render(null, ticks, pageTurnA, pageTurnB, openness, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	public void render(TileEntity entity, double x, double y, double z, float partialTicks)
	{
		this.renderBook((EnchantmentTableEntity)entity, x, y, z, partialTicks);
	}
}
