/*
 * Base for floating GUI panels: it holds a title, a list of ClickableWidget children and a
 * selected tooltip label, and lets the panel be dragged by its title bar. mousePressed records the
 * grab offset when the 15-pixel title strip is hit, mouseDragged moves the panel by that offset
 * while pressed, and mouseReleased ends the drag and resets every child. Subclasses draw their
 * frame and then call drawContents here, which renders the children and the selected label on top.
 * The input methods return true when the point lies inside the panel.
 */
package app.gui;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;
import unnamed.ScaledResolution;

public abstract class Widget extends Rect {
	private String title;
	private int dragX;
	private int dragY;
	private int lastHeight;
	private int scrollOffset;
	private boolean dragging;
	private boolean pressed;
	private boolean enabled = true;
	private boolean mouseOver;
	private boolean clicked;
	private LabelPosition selected;
	/**
	 * Raw list; every loop casts its elements to ClickableWidget, so only those may be added.
	 */
	private List children = new LinkedList();

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isDragging() {
		return dragging;
	}

	public void setDragging(boolean dragging) {
		this.dragging = dragging;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isPressed() {
		return pressed;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	public int getDragX() {
		return dragX;
	}

	public void setDragX(int dragX) {
		this.dragX = dragX;
	}

	public int getDragY() {
		return dragY;
	}

	public void setDragY(int dragY) {
		this.dragY = dragY;
	}

	/**
	 * The scaled screen size is rebuilt from the game settings and display size on every call.
	 */
	public int getWidth2() {
		return new ScaledResolution(Client.getMinecraft().gameSettings, Client
				.getMinecraft().displayWidth,
				Client.getMinecraft().displayHeight)
				.getScaledWidth();
	}

	public int getHeight2() {
		return new ScaledResolution(Client.getMinecraft().gameSettings, Client
				.getMinecraft().displayWidth,
				Client.getMinecraft().displayHeight)
				.getScaledHeight();
	}

	public boolean isMouseOver() {
		return mouseOver;
	}

	public void setMouseOver(boolean mouseOver) {
		this.mouseOver = mouseOver;
	}

	// Returns the click flag and resets it.
	public boolean consumeClicked() {
		boolean result = clicked;

		setClicked(false);
		return result;
	}

	public void setClicked(boolean clicked) {
		this.clicked = clicked;
	}

	public LabelPosition getSelected() {
		return selected;
	}

	public void setSelected(LabelPosition selected) {
		this.selected = selected;
	}

	public List getChildren() {
		return children;
	}

	/**
	 * Asks each child in order whether it takes the click, and the first to return true wins.
	 * Every other ValueField then loses focus and every other KeybindButton stops listening.
	 * mouseClicked acts as it tests (CycleButton advances, for one), so calling this twice for one
	 * press acts twice.
	 */
	public ClickableWidget pickChildAt(int x, int y) {
		ClickableWidget result = null;

		for (ClickableWidget child : (List<ClickableWidget>) getChildren()) {
			if (child.mouseClicked(x, y)) {
				result = child;
				break;
			}
		}

		for (ClickableWidget child : (List<ClickableWidget>) getChildren()) {
			if (child instanceof ValueField && child != result) {
				((ValueField) child).setFocused(false);
			}
		}

		for (ClickableWidget child : (List<ClickableWidget>) getChildren()) {
			if (child instanceof KeybindButton && child != result) {
				((KeybindButton) child).setListening(false);
			}
		}

		return result;
	}

	public void centerOnScreen() {
		// E.g. a 100-wide panel on a 320-wide scaled screen gets x 160 - 50 = 110.
		setX((getWidth2() / 2 - getWidth() / 2));
		setY((getHeight2() / 2 - getHeight() / 2));
	}

	public void drawContents() {
		for (ClickableWidget child : (List<ClickableWidget>) getChildren()) {
			child.render();
		}

		// The selected label is drawn last, over the children, in a box 4 pixels wider than its
		// text.
		if (getSelected() != null) {
			drawRect(getStringWidth(getSelected().getLabel()) + 4, 12,
					getSelected().getXPos(), getSelected().getYPos(),
					0x90000000);
			drawString(getSelected().getLabel(), getSelected().getXPos() + 2,
					getSelected().getYPos() + 2);
		}
	}

	public boolean mousePressed(int x, int y) {
		if (contains(x, y, getX() + 2, getY() + 2, getWidth(), 15)
				&& isEnabled()) {
			setPressed(true);
			// Stores where in the title bar the pointer grabbed, so dragging keeps that point
			// under the pointer.
			setDragX(x - (getX() + 2));
			setDragY(y - (getY() + 2));
		}

		// True for any point in the panel, whether or not the title bar was hit.
		if (contains(x, y, getX(), getY(), getWidth(), getHeight())) {
			return true;
		}

		return false;
	}

	public void mouseReleased(int x, int y) {
		if (isPressed()) {
			setPressed(false);
		}

		for (ClickableWidget child : (List<ClickableWidget>) getChildren()) {
			child.reset();
		}
	}

	public boolean mouseDragged(int x, int y) {
		if (isPressed()) {
			setX((x - getDragX()));
			setY((y - getDragY()));
			// Clamped so x and y never go below 0.
			if (getX() <= 0) {
				setX(0);
			}
			if (getY() <= 0) {
				setY(0);
			}
		}

		// Every drag event lets each child update its tooltip, whether or not the panel moved.
		for (ClickableWidget child : (List<ClickableWidget>) getChildren()) {
			child.showTooltip(x, y);
		}

		if (contains(x, y, getX(), getY(), getWidth(), getHeight())) {
			return true;
		}
		return false;
	}

	public void clearSelected() {
		setSelected(null);
	}

	public void keyTyped(char typedChar, int keyCode) {
		for (ClickableWidget child : (List<ClickableWidget>) getChildren()) {
			child.keyTyped(typedChar, keyCode);
		}
	}
}
