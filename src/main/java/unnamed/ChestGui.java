package unnamed;

import app.client.Client;

import org.lwjgl.opengl.GL11;

public class ChestGui extends BaseContainerGui {
	private Container playerInventory;
	private Container chestInventory;

	private int chestRows = 0;

	public ChestGui(Container playerInventory, Container chestInventory) {
		super(new ContainerChest(playerInventory, chestInventory));
		this.playerInventory = playerInventory;
		this.chestInventory = chestInventory;
		allowUserInput = false;
		int baseHeight = 222 - 108;
		// Each row has 9 slots and is 18 pixels tall. 222 - 108 leaves 114 pixels for the frame
		// and player inventory, so 3 rows give 114 + 54 = 168.
		chestRows = chestInventory.getSize() / 9;
		ySize = baseHeight + chestRows * 18;
	}
	
	@Override
	public void initGui() {
		if(Client.Module.GUI.isEnabled()) {
			buttonList.add(new Button(0, width / 2 - 150, 5, 98, 20, "Steal All"));
			buttonList.add(new Button(1, width / 2 - 50, 5, 98, 20, "Steal List"));
			buttonList.add(new Button(2, width / 2 + 54, 5, 98, 20, "Store All"));
		}
		super.initGui();
	}
	
	@Override
	protected void buttonClicked(Button button) {
		if(button.id == 0) {
			// The player's 36 slots come last, so stopping 36 short visits only chest slots. Empty
			// slots are clicked too.
			for(int i = 0; i < container.slots.size() - 36; i++) {
				handleSlotClick((Slot) container.slots.get(i), i, 0, true);
			}
		} else if(button.id == 1) {
			for(int i = 0; i < container.slots.size() - 36; i++) {
				// Empty slots are skipped. Only stacks whose item id is in
				// getCheatModules().getItemIds() are clicked.
				if(((Slot) container.slots.get(i)).getStack() != null) {
					int id = ((Slot) container.slots.get(i)).getStack().itemId;
					
					if(Client.instance.getCheatModules().getStealList().contains(id)) {
						handleSlotClick((Slot) container.slots.get(i), i, 0, true);
					}
				}
			}
		} else if(button.id == 2) {
			// the last 36 slots are the player's inventory
			for(int i = container.itemCache.size() - 1; i > container.itemCache.size() - 37; i--) {
				// The loop counts over itemCache's size but reads from slots, so both lists must
				// be the same length or the wrong slots are clicked.
				handleSlotClick((Slot) container.slots.get(i), i, 0, true);
			}
		}
	}

	/**
	 * Draw the foreground layer for the GuiContainer (everything in front of the items)
	 */
	@Override
	protected void drawGuiForeground() {
		fontRenderer.drawString(TranslationUtil.translate(chestInventory.getName()), 8, 6, 4210752);
		fontRenderer.drawString(TranslationUtil.translate(playerInventory.getName()), 8, ySize - 96 + 2, 4210752);
	}

	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	@Override
	protected void drawGuiBackground(float partialTicks, int mouseX, int mouseY) {
		int texture = mc.textureManager.getTexture("/gui/container.png");
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		mc.textureManager.bindTexture(texture);
		int displayStartX = (width - xSize) / 2;
		int displayStartY = (height - ySize) / 2;
		// The texture is drawn in two pieces: the chest rows plus a 17-pixel header, then the
		// 96-pixel player part from v=126. This lets the panel fit any row count.
		drawTexturedModalRect(displayStartX, displayStartY, 0, 0, xSize, chestRows * 18 + 17);
		drawTexturedModalRect(displayStartX, displayStartY + chestRows * 18 + 17, 0, 126, xSize, 96);
	}
}
