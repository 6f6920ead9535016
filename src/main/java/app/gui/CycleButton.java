/*
 * A 10 by 10 swatch, placed relative to its parent widget, that shows one color from
 * ChatColor.getAll() and steps to the next on each click, wrapping to index 0 at 16. The held flag
 * makes one press advance only once. Widget.mouseReleased calls reset on every child, which clears
 * it.
 */
package app.gui;

import app.client.Client;

public class CycleButton extends ClickableWidget {
	private int cycleIndex = 0;
	private boolean held;

	/**
	 * Starts at the index of option in getAll(); if option is not found, the index stays 0.
	 */
	public CycleButton(Widget parent, String text, int x, int y,
			Client.ChatColor option) {
		this(parent, text, x, y);

		for (int i = 0; i < Client.ChatColor.getAll().length; i++) {
			if (Client.ChatColor.getAll()[i] == option) {
				setCycleIndex(i);
			}
		}
	}

	public CycleButton(Widget parent, String text, int x, int y) {
		setParent(parent);
		setText(text);
		setX(x);
		setY(y);
		setWidth(10);
		setHeight(10);
	}

	public Client.ChatColor getCurrentOption() {
		return Client.ChatColor.getAll()[this.cycleIndex];
	}

	public int getCycleIndex() {
		return cycleIndex;
	}

	public void setCycleIndex(int cycleIndex) {
		this.cycleIndex = cycleIndex;
	}

	public boolean isHeld() {
		return held;
	}

	public void setHeld(boolean held) {
		this.held = held;
	}

	@Override
	public void render() {
		// Drawn at parent position plus offset, so the swatch moves with the panel; a light frame
		// surrounds the color, which fills the inner 8 by 8.
		drawRect(getWidth(), getHeight(), getParent().getX() + getX(),
				getParent().getY() + getY(), 0x40FFFFFF);

		drawRect(getWidth() - 2, getHeight() - 2,
				getParent().getX() + getX() + 1,
				getParent().getY() + getY() + 1,
				getCurrentOption().getRgb());
	}

	@Override
	public boolean mouseClicked(int x, int y) {
		if (contains(x, y, getParent().getX() + getX(),
				getParent().getY() + getY(), getWidth(), getHeight())
				&& !isHeld()) {
			// E.g. index 15 steps to 16 and wraps to 0.
			setCycleIndex(getCycleIndex() + 1);
			if (getCycleIndex() >= 16) {
				setCycleIndex(0);
			}
			setHeld(true);

			Client.getMinecraft().soundManager.playSoundSimple("random.click", 1F, 1F);
			return true;
		}

		return false;
	}

	@Override
	public void reset() {
		setHeld(false);
	}
}
