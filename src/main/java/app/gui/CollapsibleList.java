/*
 * Draws a titled panel whose header shows how many entries it holds. When expanded, it also draws
 * one 15-pixel row per SelectableList entry, and the header's toggle button flips that state.
 * Clicking a row plays a click sound and runs every command held by that entry through the command
 * manager. Dragging over rows marks those entries expanded, and clearSelected unmarks them all.
 * Each handler returns early while GUI flag 0 is off, and otherwise ends by deferring to Widget so
 * children and title-bar dragging keep working.
 */
package app.gui;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;

public class CollapsibleList extends Widget {
	/**
	 * Raw list whose elements are cast to SelectableList when drawn, clicked or cleared, so
	 * anything else added through getItems fails at that cast.
	 */
	private List items = new LinkedList();
	private boolean expanded;
	private ToggleButton expandButton;

	public CollapsibleList(String title, int x, int y, boolean expanded) {
		setTitle(title);
		setX(x);
		setY(y);
		setExpanded(expanded);
		setWidth(100);
		// The toggle sits 10 pixels in from the right edge, so it depends on the width of 100 set
		// just above; it is given the same starting flag as the list.
		getChildren().add(
				this.expandButton = new ToggleButton(this, "Expand", getWidth()
						- 10, 4, expanded));
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public List getItems() {
		return items;
	}

	@Override
	public void drawContents() {
		if (!Client.Module.GUI.getFlag(0)) {
			return;
		}

		// Height is 14 for the header plus 15 per row while expanded; e.g. three entries expanded
		// gives 14 + 45 = 59, and collapsed it stays 14.
		setHeight(14 + 15 * (isExpanded() ? getItems().size() : 0));

		drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20FFFFFF);
		drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
		drawRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);

		if (isExpanded() && getItems().size() > 0) {
			drawRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20FFFFFF);
		}

		drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle()
				+ Client.Theme.Secondary.getColor().getFormatCode() + " ("
				+ getItems().size() + ")", getX() + 5, getY() + 5);

		if (isExpanded()) {
			for (int i = 0; i < getItems().size(); i++) {
				SelectableList item = (SelectableList) getItems().get(i);

				// Expanded entries use the primary theme color and the rest the secondary one,
				// with rows 15 pixels apart starting 21 below the top.
				drawString(
						(item.isExpanded()
								? Client.Theme.Primary.getColor().getFormatCode()
								: Client.Theme.Secondary.getColor().getFormatCode())
								+ item.getTitle(),
						getX() + 6, getY() + 21 + 15 * i);
			}
		}

		super.drawContents();
	}

	@Override
	public boolean mousePressed(int x, int y) {
		if (!Client.Module.GUI.getFlag(0)) {
			return false;
		}

		// pickChildAt also unfocuses fields and stops keybind listening on other children, so it
		// runs even when the toggle is not the target.
		ClickableWidget clicked = pickChildAt(x, y);

		if (clicked != null) {
			if (clicked == this.expandButton) {
				setExpanded(!isExpanded());
			}
		}

		if (isExpanded()) {
			for (int i = 0; i < getItems().size(); i++) {
				// Row hit boxes start at y + 17 and are 15 high, framing the text drawn at y + 21
				// + 15i.
				if (contains(x, y, getX() + 2, getY() + 17 + 15 * i, getWidth(),
						15)) {
					Client.getMinecraft().soundManager.playSoundSimple("random.click", 1F,
							1F);

					List commands = ((SelectableList) getItems()
							.get(i)).getItems();

					Client.getCommandManager().executeAll(commands);
				}
			}
		}

		return super.mousePressed(x, y);
	}

	@Override
	public boolean mouseDragged(int x, int y) {
		if (!Client.Module.GUI.getFlag(0)) {
			return false;
		}

		if (isExpanded()) {
			// Rows under the pointer are only ever set expanded here; clearSelected is what sets
			// them back.
			for (int i = getItems().size() - 1; i >= 0; i--) {
				if (contains(x, y, getX() + 2, getY() + 17 + 15 * i, getWidth(),
						15)) {
					((SelectableList) getItems().get(i)).setExpanded(true);
				}
			}
		}

		return super.mouseDragged(x, y);
	}

	@Override
	public void clearSelected() {
		for (int i = 0; i < getItems().size(); i++) {
			((SelectableList) getItems().get(i)).setExpanded(false);
		}

		super.clearSelected();
	}
}
