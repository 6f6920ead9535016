/*
 * Base screen for container GUIs, drawn as a panel of xSize by ySize centred on the screen.
 * drawScreen lets the subclass paint the background, then translates to the panel origin and draws
 * every slot, the hover highlight, the subclass foreground, the carried stack under the cursor and
 * the hovered stack's tooltip. Left and right clicks are turned into a slot number, or -999
 * outside the panel, and forwarded with the window id to the player controller. The shared static
 * itemRenderer has its zLevel raised for each layer and reset to 0 afterwards.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public abstract class BaseContainerGui extends GuiScreen {
	protected int xSize = 176;
	protected int ySize = 166;
	public AbstractContainer container;

	protected static DroppedItemRenderer itemRenderer = new DroppedItemRenderer();

	protected int guiLeft;
	protected int guiTop;

	public BaseContainerGui(AbstractContainer container) {
		this.container = container;
	}

	@Override
	public void initGui() {
		super.initGui();
		// Registers this container as the player's open one, then centres the panel: a width of
		// 320 gives guiLeft (320 - 176) / 2 = 72.
		this.mc.player.openContainer = this.container;
		this.guiLeft = (this.width - this.xSize) / 2;
		this.guiTop = (this.height - this.ySize) / 2;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		int x = this.guiLeft;
		int y = this.guiTop;
		// The subclass background is painted in screen coordinates, before lighting and depth
		// testing are turned off.
		this.drawGuiBackground(partialTick, mouseX, mouseY);
		
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GlStateHelper.disableItemLighting();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		// Inherited widgets are drawn with lighting and depth testing off and before the
		// translation, so they keep screen coordinates.
		super.drawScreen(mouseX, mouseY, partialTick);
		GlStateHelper.enableGuiItemLighting();
		GL11.glPushMatrix();
		// From here until the pop, slot positions, the foreground and tooltips are relative to the
		// panel's top-left corner.
		GL11.glTranslatef(x, y, 0.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		Slot hoverSlot = null;
		OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, 240 / 1.0F, 240 / 1.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		int i1;

		// If several slots are under the mouse, the last one in list order becomes hoverSlot.
		for (i1 = 0; i1 < this.container.slots.size(); ++i1) {
			Slot slot = (Slot)this.container.slots.get(i1);
			this.drawSlot(slot);

			if (this.isSlotHovered(slot, mouseX, mouseY)) {
				hoverSlot = slot;
				GL11.glDisable(GL11.GL_LIGHTING); // Disable lighting.
				GL11.glDisable(GL11.GL_DEPTH_TEST); // Disable depth test.
				int j1 = slot.xDisplayPosition;
				int k1 = slot.yDisplayPosition;
				this.drawGradientRect(j1, k1, j1 + 16, k1 + 16, -2130706433, -2130706433);
				GL11.glEnable(GL11.GL_LIGHTING); // Enable lighting.
				GL11.glEnable(GL11.GL_DEPTH_TEST); // Enable depth test.
			}
		}

		this.drawGuiForeground();
		PlayerInventory inventoryplayer = this.mc.player.inventory;

		if (inventoryplayer.getCarried() != null) {
			// The carried stack is moved 32 forward and drawn at zLevel 200, above slots at 100.
			// Subtracting the origin and 8 centres it on the cursor: mouse x 100 with guiLeft 72
			// draws at 20.
			GL11.glTranslatef(0.0F, 0.0F, 32.0F);
			this.zLevel = 200.0F;
			itemRenderer.zLevel = 200.0F;
			itemRenderer.renderItemStackInGui(this.fontRenderer, this.mc.textureManager, inventoryplayer.getCarried(), mouseX - x - 8, mouseY - y - 8);
			itemRenderer.renderItemDecorations(this.fontRenderer, this.mc.textureManager, inventoryplayer.getCarried(), mouseX - x - 8, mouseY - y - 8);
			this.zLevel = 0.0F;
			itemRenderer.zLevel = 0.0F;
		}

		// No tooltip is drawn while a stack is carried.
		if (inventoryplayer.getCarried() == null && hoverSlot != null && hoverSlot.hasStack()) {
			this.drawTooltipLines(hoverSlot.getStack(), mouseX - x, mouseY - y);
		}

		// Tooltip helpers leave lighting and depth testing off, so they are turned back on after
		// the pop.
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GlStateHelper.enableItemLighting();
	}

	@SuppressWarnings("rawtypes")
	protected void drawTooltipLines(ItemStack item, int itemID, int y) {
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GlStateHelper.disableItemLighting();
		GL11.glDisable(GL11.GL_LIGHTING); // Disable lighting.
		GL11.glDisable(GL11.GL_DEPTH_TEST); // Disable depth test.
		@SuppressWarnings("unchecked")
		List<String> list = item.getTooltipData();

		if (!list.isEmpty()) {
			int k = 0;
			int l;
			int i1;

			// The loop's update clause keeps k as the widest line's width.
			for (Iterator iterator = list.iterator(); iterator.hasNext(); k = i1 > k ? i1 : k) {
				String s = (String)iterator.next();
				i1 = this.fontRenderer.getStringWidth(s);
			}

			// The box starts 12 right of and 12 above the given point.
			l = itemID + 12;
			i1 = y - 12;
			// Box height is 8 for one line, plus 2 for the gap after the first line and 10 for
			// each further line: three lines give 8 + 2 + 20 = 30.
			int j1 = 8;

			if (list.size() > 1) {
				j1 += 2 + (list.size() - 1) * 10;
			}

			this.zLevel = 300.0F;
			itemRenderer.zLevel = 300.0F;
			int k1 = -267386864;
			// These five rectangles fill the background, leaving each corner pixel empty.
			this.drawGradientRect(l - 3, i1 - 4, l + k + 3, i1 - 3, k1, k1); // Top
			this.drawGradientRect(l - 3, i1 + j1 + 3, l + k + 3, i1 + j1 + 4, k1, k1); // Bottom
			this.drawGradientRect(l - 3, i1 - 3, l + k + 3, i1 + j1 + 3, k1, k1); // Center
			this.drawGradientRect(l - 4, i1 - 3, l - 3, i1 + j1 + 3, k1, k1); // Left
			this.drawGradientRect(l + k + 3, i1 - 3, l + k + 4, i1 + j1 + 3, k1, k1); // Right
			int l1 = 1347420415;
			// Border end colour: the start colour at half brightness, same alpha.
			int i2 = (l1 & 16711422) >> 1 | l1 & -16777216;
			// The side borders fade from l1 to i2 downwards; the top border is solid l1 and the
			// bottom one is solid i2.
			this.drawGradientRect(l - 3, i1 - 3 + 1, l - 3 + 1, i1 + j1 + 3 - 1, l1, i2);
			this.drawGradientRect(l + k + 2, i1 - 3 + 1, l + k + 3, i1 + j1 + 3 - 1, l1, i2);
			this.drawGradientRect(l - 3, i1 - 3, l + k + 3, i1 - 3 + 1, l1, l1);
			this.drawGradientRect(l - 3, i1 + j1 + 2, l + k + 3, i1 + j1 + 3, i2, i2);

			for (int j2 = 0; j2 < list.size(); ++j2) {
				String s1 = (String)list.get(j2);

				if (j2 == 0) {
					// The first line gets a formatting code built from the rarity's colour code in
					// hex; the other lines get a fixed code.
					s1 = "\u00a7" + Integer.toHexString(item.getItemRarity().colorCode) + s1;
				} else {
					s1 = "\u00a77" + s1;
				}

				this.fontRenderer.drawStringWithShadow(s1, l, i1, -1);

				if (j2 == 0) {
					// The extra 2 pixels after the first line match the gap counted in j1.
					i1 += 2;
				}

				i1 += 10;
			}

			this.zLevel = 0.0F;
			itemRenderer.zLevel = 0.0F;
		}
	}

	/**
	 * Single-line version of drawTooltipLines with the same offsets and a fixed height of 8. It
	 * also leaves lighting and depth testing off.
	 */
	protected void drawTooltipText(String text, int x, int mouseY) {
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GlStateHelper.disableItemLighting();
		GL11.glDisable(GL11.GL_LIGHTING); // Disable lighting.
		GL11.glDisable(GL11.GL_DEPTH_TEST); // Disable depth test.
		int k = this.fontRenderer.getStringWidth(text);
		int l1 = x + 12;
		int i2 = mouseY - 12;
		int k2 = 8;
		this.zLevel = 300.0F;
		itemRenderer.zLevel = 300.0F;
		int l2 = -267386864;
		this.drawGradientRect(l1 - 3, i2 - 4, l1 + k + 3, i2 - 3, l2, l2); // Top
		this.drawGradientRect(l1 - 3, i2 + k2 + 3, l1 + k + 3, i2 + k2 + 4, l2, l2); // Bottom
		this.drawGradientRect(l1 - 3, i2 - 3, l1 + k + 3, i2 + k2 + 3, l2, l2); // Center
		this.drawGradientRect(l1 - 4, i2 - 3, l1 - 3, i2 + k2 + 3, l2, l2); // Left
		this.drawGradientRect(l1 + k + 3, i2 - 3, l1 + k + 4, i2 + k2 + 3, l2, l2); // Right
		int i3 = 1347420415;
		// Same half-brightness end colour as in drawTooltipLines.
		int j3 = (i3 & 16711422) >> 1 | i3 & -16777216;
		this.drawGradientRect(l1 - 3, i2 - 3 + 1, l1 - 3 + 1, i2 + k2 + 3 - 1, i3, j3);
		this.drawGradientRect(l1 + k + 2, i2 - 3 + 1, l1 + k + 3, i2 + k2 + 3 - 1, i3, j3);
		this.drawGradientRect(l1 - 3, i2 - 3, l1 + k + 3, i2 - 3 + 1, i3, i3);
		this.drawGradientRect(l1 - 3, i2 + k2 + 2, l1 + k + 3, i2 + k2 + 3, j3, j3);

		this.fontRenderer.drawStringWithShadow(text, l1, i2, -1);

		this.zLevel = 0.0F;
		itemRenderer.zLevel = 0.0F;
	}

	protected void drawGuiForeground() {}

	protected abstract void drawGuiBackground(float partialTick, int mouseX, int mouseY);

	private void drawSlot(Slot slot) {
		int x = slot.xDisplayPosition;
		int y = slot.yDisplayPosition;
		ItemStack itemstack = slot.getStack();
		// Set only when an empty slot has a background icon, so the stack renderer is skipped just
		// in that case.
		boolean RenderedItem = false;
		this.zLevel = 100.0F;
		itemRenderer.zLevel = 100.0F;

		if (itemstack == null) {
			int k1 = slot.getBackgroundIconIndex();

			// A negative index means no icon. Otherwise it picks a 16x16 cell on a sheet 16 cells
			// wide: index 35 gives u 48, v 32.
			if (k1 >= 0) {
				GL11.glDisable(GL11.GL_LIGHTING);
				this.mc.textureManager.bindTexture(this.mc.textureManager.getTexture("/gui/items.png"));
				this.drawTexturedModalRect(x, y, k1 % 16 * 16, k1 / 16 * 16, 16, 16);
				GL11.glEnable(GL11.GL_LIGHTING);
				RenderedItem = true;
			}
		}

		if (!RenderedItem) {
			// Stack rendering runs with depth testing on, at zLevel 100.
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			itemRenderer.renderItemStackInGui(this.fontRenderer, this.mc.textureManager, itemstack, x, y);
			itemRenderer.renderItemDecorations(this.fontRenderer, this.mc.textureManager, itemstack, x, y);
		}

		itemRenderer.zLevel = 0.0F;
		this.zLevel = 0.0F;
	}

	/**
	 * Returns the first hovered slot in list order, or null if none.
	 */
	private Slot getSlotAt(int mouseX, int mouseY) {
		for (int j = 0; j < this.container.slots.size(); ++j) {
			Slot slot = (Slot)this.container.slots.get(j);

			if (this.isSlotHovered(slot, mouseX, mouseY)) {
				return slot;
			}
		}

		return null;
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseBtn) {
		super.mouseClicked(mouseX, mouseY, mouseBtn);

		if (mouseBtn == 0 || mouseBtn == 1) {
			Slot slot = this.getSlotAt(mouseX, mouseY);
			int i1 = this.guiLeft;
			int j1 = this.guiTop;
			// True when the click lies outside the xSize by ySize panel.
			boolean flag = mouseX < i1 || mouseY < j1 || mouseX >= i1 + this.xSize || mouseY >= j1 + this.ySize;
			int k1 = -1;

			if (slot != null) {
				k1 = slot.slotNumber;
			}

			// -999 marks a click outside the GUI.
			if (flag) {
				k1 = -999;
			}

			// A click inside the panel but not on a slot keeps -1 and is ignored. Outside clicks
			// always pass false for the shift flag.
			if (k1 != -1) {
				this.handleSlotClick(slot, k1, mouseBtn, k1 != -999 && (Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54)));
			}
		}
	}

	private boolean isSlotHovered(Slot slot, int mouseX, int mouseY) {
		return this.isPointInRegion(slot.xDisplayPosition, slot.yDisplayPosition, 16, 16, mouseX, mouseY);
	}

	protected boolean isPointInRegion(int left, int top, int width, int height, int mouseX, int mouseY) {
		int i1 = this.guiLeft;
		int j1 = this.guiTop;
		mouseX -= i1;
		mouseY -= j1;
		// The region grows by 1 pixel on each side: left 8 and width 16 accept panel-relative x
		// from 7 to 24.
		return mouseX >= left - 1 && mouseX < left + width + 1 && mouseY >= top - 1 && mouseY < top + height + 1;
	}

	public void handleSlotClick(Slot slot, int slotID, int mouseBtn, boolean shiftPressed) {
		if (slot != null) {
			// A slot's own number replaces slotID; for an outside click the slot is null and -999
			// is sent.
			slotID = slot.slotNumber;
		}

		this.mc.playerController.clickWindowSlot(this.container.windowId, slotID, mouseBtn, shiftPressed, this.mc.player);
	}

	@Override
	protected void keyTyped(char character, int keyCode) {
		// Only key code 1 and the inventory key do anything; other keys are not passed to the
		// superclass.
		if (keyCode == 1 || keyCode == this.mc.gameSettings.inventoryKey.keyCode) {
			this.mc.player.closeScreen();
		}
	}

	@Override
	public void onGuiClosed() {
		// With no player, the container is not told about the close.
		if (this.mc.player == null) {
			return;
		}

		this.container.onContainerClosed(this.mc.player);
	}

	@Override
	public boolean doesGuiPauseGame() {
		return false;
	}

	@Override
	public void updateScreen() {
		super.updateScreen();

		// Checked every update, so the screen closes as soon as the player is dead or not alive.
		if (!this.mc.player.isEntityAlive() || this.mc.player.isDead) {
			this.mc.player.closeScreen();
		}
	}
}
