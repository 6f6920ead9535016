package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

class PageTurnButton extends Button {
	private final boolean flipped;

	public PageTurnButton(int id, int x, int y, boolean flipped) {
		super(id, x, y, 23, 13, "");
		this.flipped = flipped;
	}

	/**
	 * Draws this button to the screen.
	 */
	@Override
	public void drawButton(Minecraft minecraft, int mouseX, int mouseY) {
		if(!visible) {
			return;
		}
		boolean hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.textureManager.bindTexture(minecraft.textureManager.getTexture("/gui/book.png"));
		// The frames start at v=192 in book.png. Hovering shifts one 23-pixel frame right, and
		// unflipped moves down one 13-pixel row.
		int texU = 0;
		int texV = 192;
		if(hovered) {
			texU += 23;
		}

		if(!flipped) {
			texV += 13;
		}

		drawTexturedModalRect(x, y, texU, texV, 23, 13);
	}
}
