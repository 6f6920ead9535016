package unnamed;

import org.lwjgl.opengl.GL11;

public class BrewingGui extends BaseContainerGui {

	private BrewingStandEntity brewingStand;

	public BrewingGui(PlayerInventory playerInventory, BrewingStandEntity brewingStand) {
		super(new ContainerBrewingStand(playerInventory, brewingStand));
		this.brewingStand = brewingStand;
	}

	/**
	 * Draw the foreground layer for the GuiContainer (everything in front of the items)
	 */
	@Override
	protected void drawGuiForeground() {
		fontRenderer.drawString(TranslationUtil.translate("container.brewing"), 56, 6, 4210752);
		fontRenderer.drawString(TranslationUtil.translate("container.inventory"), 8, ySize - 96 + 2, 4210752);
	}

	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	@Override
	protected void drawGuiBackground(float partialTicks, int mouseX, int mouseY) {
		int texture = mc.textureManager.getTexture("/gui/alchemy.png");
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		mc.textureManager.bindTexture(texture);
		int startX = (width - xSize) / 2;
		int startY = (height - ySize) / 2;
		drawTexturedModalRect(startX, startY, 0, 0, xSize, ySize);
		int brewTime = brewingStand.getBrewTime();

		// When brewTime is zero or below, only the base panel is drawn.
		if(brewTime > 0) {
			// The bar grows as brewTime falls toward 0; at 100, 28 * (1 - 100/400) = 21 pixels.
			int barHeight = (int)(28.0f * (1.0f - (float)brewTime / 400.0f));

			if(barHeight > 0) {
				drawTexturedModalRect(startX + 97, startY + 16, 176, 0, 9, barHeight);
			}

			// The bubbles cycle through seven heights, one step every two units of brewTime. They
			// are bottom-aligned in a 29-pixel area, so the source v moves with the height.
			switch (brewTime / 2 % 7) {
				case 0:
					barHeight = 29;
					break;
				case 1:
					barHeight = 24;
					break;
				case 2:
					barHeight = 20;
					break;
				case 3:
					barHeight = 16;
					break;
				case 4:
					barHeight = 11;
					break;
				case 5:
					barHeight = 6;
					break;
				case 6:
					barHeight = 0;
					break;
			}

			if(barHeight > 0) {
				drawTexturedModalRect(startX + 65, startY + 14 + 29 - barHeight, 185, 29 - barHeight, 12, barHeight);
			}
		}
	}
}
