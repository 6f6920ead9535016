/*
 * Draws dropped item entities in the world and item icons in GUI slots. renderEntity casts to
 * EntityItem and hands off to renderDroppedItem. That method picks a bobbing, spinning 3D block, a
 * two-layer sprite or a single sprite, and draws one to four copies by stack size. The shared
 * random is reseeded with a fixed value, so copy offsets repeat from frame to frame. The GUI
 * methods draw the icon, then an animated glint for enchantable stacks, then the count and damage
 * bar. They share zLevel as the depth of every GUI quad.
 */
package unnamed;

import app.client.Client;

import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class DroppedItemRenderer extends EntityRenderer
{
	private BlockRenderer blockRenderer = new BlockRenderer();
	/**
	 * Reseeded with 187 before use, so each frame yields the same offsets and the stacked copies
	 * stay still instead of jittering.
	 */
	private Random random = new Random();
	
	// Whether items are tinted with their color.
	public boolean useItemColor = true;
	
	/**
	 * Z depth for GUI quads drawn by drawTexturedRect and renderGlint, and the base depth of GUI
	 * blocks; renderItemStackInGui lowers it by 50 only while the glint is drawn.
	 */
	public float zLevel = 0.0F;
	
	public DroppedItemRenderer()
	{
		shadowSize = 0.15F;
		shadowOpacity = 0.75F;
	}
	
	public void renderDroppedItem(EntityItem entity, double x, double y, double z, float unused, float renderTicks)
	{
		// A fixed seed makes the scatter of extra copies identical on every frame.
		random.setSeed(187L);
		ItemStack item = entity.item;
		GL11.glPushMatrix();
		
		// Draw through walls while WallHack is enabled.
		if (Client.Module.WallHack.isEnabled())
		{
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(false);
		}
		
		// sin ranges from -1 to 1, so the item bobs between 0 and 0.2 blocks above its position;
		// hoverStart shifts the phase for each entity.
		float bob = MathHelper.sin((entity.age + renderTicks) / 10.0F + entity.hoverStart) * 0.1F + 0.1F;
		// 57.295776 converts radians to degrees, so the item turns one radian every 20 ticks,
		// about 2.86 degrees a tick.
		float rotation = ((entity.age + renderTicks) / 20.0F + entity.hoverStart) * 57.295776F;
		
		// Copies by stack size: 1 gives 1, 2 to 5 gives 2, 6 to 20 gives 3, and 21 or more gives
		// 4; a stack of 16 draws 3.
		int count = 1;
		if (item.stackSize > 1) { count = 2; }
		if (item.stackSize > 5) { count = 3; }
		if (item.stackSize > 20) { count = 4; }
		
		GL11.glTranslatef((float)x, (float)y + bob, (float)z);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		
		Block block = Block.blocksList[item.itemId];
		// Takes the 3D path only when the item id has a block entry and BlockRenderer accepts its
		// render type.
		if (block != null && BlockRenderer.isBlockRenderType(block.getRenderType()))
		{
			// Block special case.
			GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
			bindTexture("/terrain.png");
			
			float scale = 0.25F;
			int renderType = block.getRenderType();
			// Render types 1, 2, 12 and 19 are drawn at twice the default 0.25 scale.
			if (renderType == 1 || renderType == 19 || renderType == 12 || renderType == 2) { scale = 0.5F; }
			GL11.glScalef(scale, scale, scale);
			
			for (int pass = 0; pass < count; pass++)
			{
				GL11.glPushMatrix();
				
				if (pass > 0)
				{
					// The offset is up to 0.2 before scaling, so dividing by scale keeps the
					// world-space spread the same at either scale; at 0.25 the local offset
					// reaches 0.8. Pass 0 gets no offset, so a single item stays centered.
					float width = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
					float height = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
					float depth = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
					
					GL11.glTranslatef(width, height, depth);
				}
				
				blockRenderer.renderBlock(block, item.getItemDamage2(), 1.0F);
				
				// Popping after each copy keeps offsets from piling up across passes.
				GL11.glPopMatrix();
			}
		}
		else if (item.getItem().isRepairable())
		{
			GL11.glScalef(0.5F, 0.5F, 0.5F);
			bindTexture("/gui/items.png");
			
			for (int pass = 0; pass <= 1; pass++)
			{
				// Reseeding for each layer gives both layers the same copy offsets, so the layers
				// of each copy line up.
				random.setSeed(187L);
				int textureIndex = item.getItem().getDamageFromDamage(item.getItemDamage2(), pass);
				
				// brightness is a constant 1.0 here, so the tint is the item color unchanged.
				float brightness = 1.0F;
				if (useItemColor)
				{
					int color = Item.itemsList[item.itemId].getColorFromDamage(item.getItemDamage2(), pass);
					
					// Unpacks 0xRRGGBB into 0..1 channels; 0xFF8000 gives 1.0, about 0.502 and 0.
					float red = (float)(color >> 16 & 255) / 255.0F;
					float green = (float)(color >> 8 & 255) / 255.0F;
					float blue = (float)(color & 255) / 255.0F;
					
					GL11.glColor4f(red * brightness, green * brightness, blue * brightness, 1.0F);
				}
				
				renderSpriteStack(textureIndex, count);
			}
		}
		else
		{
			// Icon fallback case.
			GL11.glScalef(0.5F, 0.5F, 0.5F);
			
			// The sprite index comes from item.getMaxDamage(); the sheet is the terrain atlas when
			// the id has a block entry, else the item atlas.
			int iconIndex = item.getMaxDamage();
			if (block != null) { bindTexture("/terrain.png"); } else { bindTexture("/gui/items.png"); }
			
			if (useItemColor)
			{
				int color = Item.itemsList[item.itemId].getColorFromDamage(item.getItemDamage2(), 0);
				
				float red = (float)(color >> 16 & 255) / 255.0F;
				float green = (float)(color >> 8 & 255) / 255.0F;
				float blue = (float)(color & 255) / 255.0F;
				
				float brightness = 1.0F;
				
				GL11.glColor4f(red * brightness, green * brightness, blue * brightness, 1.0F);
			}
			
			renderSpriteStack(iconIndex, count);
		}
		
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		
		if (Client.Module.WallHack.isEnabled())
		{
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(true);
		}
		
		GL11.glPopMatrix();
	}
	
	/**
	 * Draws count camera-yawed copies of one 16x16 cell from a 16-column 256-pixel atlas. Index 37
	 * is column 5, row 2, so u spans 80/256 to 96/256 and v spans 32/256 to 48/256. Each copy
	 * after the first is shifted up to 0.3 on each axis, using the caller's seeded random.
	 */
	private void renderSpriteStack(int iconIndex, int count)
	{
		Tessellator tessellator = Tessellator.instance;
		
		float x1 = (float)((iconIndex % 16 * 16) + 0) / 256.0F;
		float x2 = (float)((iconIndex % 16 * 16) + 16) / 256.0F;
		float y1 = (float)((iconIndex / 16 * 16) + 0) / 256.0F;
		float y2 = (float)((iconIndex / 16 * 16) + 16) / 256.0F;
		
		float width = 1.0F;
		float yOffset = 0.5F;
		float zOffset = 0.25F;
		
		for (int pass = 0; pass < count; pass++)
		{
			GL11.glPushMatrix();
			
			if (pass > 0)
			{
				float randX = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
				float randY = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
				float randZ = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
				
				GL11.glTranslatef(randX, randY, randZ);
			}
			
			// Rotating after the translation, inside the push, turns each copy about its own
			// center to face the player's yaw only; pitch is ignored.
			GL11.glRotatef(180.0F - renderManager.playerRotationY, 0.0F, 1.0F, 0.0F);
			
			tessellator.startDrawingQuads();
			tessellator.setNormal(0.0F, 1.0F, 0.0F);
			// The quad spans -0.5 to 0.5 across and -0.25 to 0.75 up. The bottom vertices take v2
			// so the sprite is upright.
			tessellator.addVertexWithUV(0.0F - yOffset, 0.0F - zOffset, 0.0D, x1, y2);
			tessellator.addVertexWithUV(width - yOffset,0.0F - zOffset, 0.0D, x2, y2);
			tessellator.addVertexWithUV(width - yOffset, 1.0F - zOffset, 0.0D, x2, y1);
			tessellator.addVertexWithUV(0.0F - yOffset,  1.0F - zOffset, 0.0D, x1, y1);
			tessellator.draw();
			
			GL11.glPopMatrix();
		}
	}

	// GUI Item Rendering.
	public void renderItemInGui(FontRenderer fontRenderer, TextureManager manager, int itemID, int damageValue, int textureCoordIndex, int textureX, int textureY)
	{		
		// Ids below 256 are treated as blocks and drawn in 3D when their render type allows.
		if (itemID < 256 && BlockRenderer.isBlockRenderType(Block.blocksList[itemID].getRenderType()))
		{
			// Block.
			manager.bindTexture(manager.getTexture("/terrain.png"));
			Block block = Block.blocksList[itemID];
			GL11.glPushMatrix();
			// Moves to the slot, scales the unit block to about 10 pixels and flips Z, then tilts
			// 210 degrees on X and 45 on Y for the angled view.
			GL11.glTranslatef((float)(textureX - 2), (float)(textureY + 3), -3.0F + this.zLevel);
			GL11.glScalef(10.0F, 10.0F, 10.0F);
			GL11.glTranslatef(1.0F, 0.5F, 1.0F);
			GL11.glScalef(1.0F, 1.0F, -1.0F);
			GL11.glRotatef(210.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
			
			// Color.
			int color = Item.itemsList[itemID].getColorFromDamage(damageValue, 0);
			float red = (float)(color >> 16 & 255) / 255.0F;
			float green = (float)(color >> 8 & 255) / 255.0F;
			float blue = (float)(color & 255) / 255.0F;
			if (this.useItemColor) { GL11.glColor4f(red, green, blue, 1.0F); }
			
			GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
			// The block renderer's own coloring follows useItemColor for this draw only;
			// afterwards it is set to true, not to its earlier value.
			blockRenderer.useColor = this.useItemColor;
			blockRenderer.renderBlock(block, damageValue, 1.0F);
			blockRenderer.useColor = true;
			GL11.glPopMatrix();
		}
		else if (Item.itemsList[itemID].isRepairable())
		{
			// Two-pass item.
			GL11.glDisable(GL11.GL_LIGHTING);
			manager.bindTexture(manager.getTexture("/gui/items.png"));
			
			for (int pass = 0; pass <= 1; pass++)
			{
				int textureIndex = Item.itemsList[itemID].getDamageFromDamage(damageValue, pass);
				
				int color = Item.itemsList[itemID].getColorFromDamage(damageValue, pass);
				float r = (float)(color >> 16 & 255) / 255.0F;
				float g = (float)(color >> 8 & 255) / 255.0F;
				float b = (float)(color & 255) / 255.0F;
				if (this.useItemColor) { GL11.glColor4f(r, g, b, 1.0F); }
				
				drawTexturedRect(textureX, textureY, textureIndex % 16 * 16, textureIndex / 16 * 16, 16, 16);
			}
			
			GL11.glEnable(GL11.GL_LIGHTING);
		}
		else if (textureCoordIndex >= 0)
		{
			// Normal 2D item.
			GL11.glDisable(GL11.GL_LIGHTING);
			
			if (itemID < 256) { manager.bindTexture(manager.getTexture("/terrain.png")); }
			else { manager.bindTexture(manager.getTexture("/gui/items.png")); }
			
			int color = Item.itemsList[itemID].getColorFromDamage(damageValue, 0);
			float r = (float)(color >> 16 & 255) / 255.0F;
			float g = (float)(color >> 8 & 255) / 255.0F;
			float b = (float)(color & 255) / 255.0F;
			
			if (this.useItemColor)
			{
				GL11.glColor4f(r, g, b, 1.0F);
			}
			drawTexturedRect(textureX, textureY, textureCoordIndex % 16 * 16, textureCoordIndex / 16 * 16, 16, 16);
			GL11.glEnable(GL11.GL_LIGHTING);
		}
		
		// Face culling is turned on whichever branch ran.
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
	
	public void renderItemStackInGui(FontRenderer fontRenderer, TextureManager manager, ItemStack itemStack, int textureX, int textureY)
	{
		// A null stack draws nothing, and no GL state changes.
		if (itemStack == null) { return; }
		
		this.renderItemInGui(fontRenderer, manager, itemStack.itemId,
		                     itemStack.getItemDamage2(), itemStack.getMaxDamage(),
		                     textureX, textureY);
		
		if (itemStack != null && itemStack.isItemEnchantable())
		{
			// With depth writes off and the test set to GL_GREATER, the glint blends over the
			// drawn icon without changing the depth buffer. The test is reset to GL_LEQUAL at the
			// end.
			GL11.glDepthFunc(GL11.GL_GREATER);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDepthMask(false);
			manager.bindTexture(manager.getTexture("%blur%/misc/glint.png"));
			this.zLevel -= 50.0F;
			GL11.glEnable(GL11.GL_BLEND);
			// renderGlint sets its own blend function before it draws, replacing this one.
			GL11.glBlendFunc(GL11.GL_DST_COLOR, GL11.GL_DST_COLOR);
			GL11.glColor4f(0.5F, 0.25F, 0.8F, 1.0F);
			// The 20x20 quad starts 2 pixels up and left, so it covers the 16x16 icon with a
			// margin.
			this.renderGlint(textureX * 431278612 + textureY * 32178161, textureX - 2, textureY - 2, 20, 20);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glDepthMask(true);
			this.zLevel += 50.0F;
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDepthFunc(GL11.GL_LEQUAL);
		}
	}
	
	/**
	 * Draws two scrolling passes of the glint texture over the rectangle.
	 */
	private void renderGlint(int seed, int x, int y, int width, int height)
	{
		for (int pass = 0; pass < 2; ++pass)
		{
			if (pass == 0) { GL11.glBlendFunc(GL11.GL_SRC_COLOR, 1); }
			if (pass == 1) { GL11.glBlendFunc(GL11.GL_SRC_COLOR, 1); }

			float uScale = 0.00390625F;
			float vScale = 0.00390625F;
			// Each pass scrolls u with system time, over 3000 ms for pass 0 and 4873 ms for pass
			// 1, mapped to 0..256 texels. At 1500 ms pass 0 is offset by 128 texels, half the
			// texture.
			float uOffset = (float)(Minecraft.getSystemTime() % (long)(3000 + pass * 1873)) / ((float)(3000 + pass * 1873)) * 256.0F;
			float vOffset = 0.0F;
			Tessellator tessellator = Tessellator.instance;
			float slant = 4.0F;

			// The slant shears the texture by height times slant, so the two passes streak at
			// different angles.
			if (pass == 1) { slant = -1.0F; }

			tessellator.startDrawingQuads();
			tessellator.addVertexWithUV((double)(x + 0), (double)(y + height), (double)this.zLevel, (double)((uOffset + (float)height * slant) * uScale), (double)((vOffset + (float)height) * vScale));
			tessellator.addVertexWithUV((double)(x + width), (double)(y + height), (double)this.zLevel, (double)((uOffset + (float)width + (float)height * slant) * uScale), (double)((vOffset + (float)height) * vScale));
			tessellator.addVertexWithUV((double)(x + width), (double)(y + 0), (double)this.zLevel, (double)((uOffset + (float)width) * uScale), (double)((vOffset + 0.0F) * vScale));
			tessellator.addVertexWithUV((double)(x + 0), (double)(y + 0), (double)this.zLevel, (double)((uOffset + 0.0F) * uScale), (double)((vOffset + 0.0F) * vScale));
			tessellator.draw();
		}
	}
	
	public void renderItemDecorations(FontRenderer fontRenderer, TextureManager manager, ItemStack itemStack, int textureX, int textureY)
	{
		if (itemStack == null) { return; }
		
		// The count is drawn in white, right-aligned to end 17 pixels right of the slot and 9
		// down. Lighting and depth test are off so it sits on top.
		if (itemStack.stackSize > 1)
		{
			String stackSize = "" + itemStack.stackSize;
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			fontRenderer.drawString(stackSize, textureX + 19 - 2 - fontRenderer.getStringWidth(stackSize), textureY + 6 + 3, 16777215);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
		
		if (itemStack.isItemDamaged())
		{
			// The bar is 13 pixels wide when undamaged and shrinks to 0. Damage 30 of 60 gives
			// 6.5, which rounds to 7, and health 127.5 rounds to 128.
			int barWidth = (int)Math.round(13.0D - (double)itemStack.getItemDamage() * 13.0D / (double)itemStack.getMaxDamageValue());
			int health = (int)Math.round(255.0D - (double)itemStack.getItemDamage() * 255.0D / (double)itemStack.getMaxDamageValue());
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			Tessellator tessellator = Tessellator.instance;
			// Shift binds looser than minus, so red is 255-health and green is health. Health 128
			// gives red 127, green 128, shifting from green to red as damage grows.
			int barColor = 255 - health << 16 | health << 8;
			// Red is a quarter of the bar's red, and 16128 is 63 shifted into the green byte.
			int backgroundColor = (255 - health) / 4 << 16 | 16128;
			
			// Drawn back to front: a black 13x2 strip, a 12x1 background, then the bar itself on
			// top.
			drawColoredRect(tessellator, textureX + 2, textureY + 13, 13, 2, 0);
			drawColoredRect(tessellator, textureX + 2, textureY + 13, 12, 1, backgroundColor);
			drawColoredRect(tessellator, textureX + 2, textureY + 13, barWidth, 1, barColor);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
	
	/**
	 * Draws an untextured, single-color quad at depth 0; callers turn texturing off first.
	 */
	private void drawColoredRect(Tessellator tessellator, int x, int y, int width, int height, int color)
	{
		tessellator.startDrawingQuads();
		tessellator.setColor(color);
		tessellator.addVertex((double)(x + 0), (double)(y + 0), 0.0D);
		tessellator.addVertex((double)(x + 0), (double)(y + height), 0.0D);
		tessellator.addVertex((double)(x + width), (double)(y + height), 0.0D);
		tessellator.addVertex((double)(x + width), (double)(y + 0), 0.0D);
		tessellator.draw();
	}

	public void drawTexturedRect(int x, int y, int textureX, int textureY, int width, int height)
	{
		// 0.00390625 is 1/256, turning atlas pixel coordinates into UVs; textureX 32 gives u
		// 0.125.
		float scale = 0.00390625F;
		float scale2 = 0.00390625F;
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV(x +0, y + height, this.zLevel, (textureX + 0) * scale, (textureY + height) * scale2);
		tessellator.addVertexWithUV(x + width, y + height, this.zLevel, (textureX + width) * scale, (textureY + height) * scale2);
		tessellator.addVertexWithUV(x + width, y + 0, this.zLevel, (textureX + width) * scale, (textureY + 0) * scale2);
		tessellator.addVertexWithUV(x + 0, y + 0, this.zLevel, (textureX + 0) * scale, (textureY + 0) * scale2);
		tessellator.draw();
	}
	
	@Override
	public void renderEntity(Entity entity, double x, double y, double z, float entityYaw, float renderTicks)
	{
		renderDroppedItem((EntityItem)entity, x, y, z, entityYaw, renderTicks);
	}
}
