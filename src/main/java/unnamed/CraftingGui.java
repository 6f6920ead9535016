package unnamed;

import org.lwjgl.opengl.GL11;

public class CraftingGui extends BaseContainerGui {

	public CraftingGui(PlayerInventory playerInventory, World world, int x, int y, int z) {
		super(new ContainerDispenser2(playerInventory, world, x, y, z));
	}
	
	/**
	 * Draw the foreground layer for the GuiContainer (everything in front of the items)
	 */
	@Override
	protected void drawGuiForeground() {
		fontRenderer.drawString(TranslationUtil.translate("container.crafting"), 28, 6, 0x404040);
		// Places the label two pixels below the top of the 96-pixel player-inventory strip at the
		// bottom of the panel.
		fontRenderer.drawString(TranslationUtil.translate("container.inventory"), 8, ySize - 96 + 2, 0x404040);
	}
	
	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	@Override
	protected void drawGuiBackground(float partialTicks, int mouseX, int mouseY) {
		int texture = mc.textureManager.getTexture("/gui/crafting.png");
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		mc.textureManager.bindTexture(texture);
		// Centres the panel on screen; for example, a width of 320 with an xSize of 176 gives
		// startX = (320 - 176) / 2 = 72.
		int startX = (width - xSize) / 2;
		int startY = (height - ySize) / 2;
		drawTexturedModalRect(startX, startY, 0, 0, xSize, ySize);
	}
}
