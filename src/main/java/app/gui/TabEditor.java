/*
 * Panel for editing an ItemList. A top field's text is copied to the list's title on every key. An
 * input field with an Add button appends a line only when its first word names a registered
 * command, and up to eight Remove buttons sit beside the rows of a scrolling view. Invalid input
 * opens an error MessageDialog instead. Close moves the parent to this panel's position, clears
 * its selection, resets its scroll thumb and re-adds it to the container manager. The Remove
 * buttons are rebuilt after every change to the list.
 */
package app.gui;

import org.lwjgl.input.Keyboard;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;

public class TabEditor extends Widget {
	/**
	 * The title and the close handling both check for ClickEditorScreen; any other parent is cast
	 * to TabEditorScreen2 on close.
	 */
	private Widget parent;
	private ItemList itemList;
	private ButtonWidget closeButton;
	private ValueField searchField;
	private ValueField inputField;
	private LabelButton addButton;
	private ScrollBarWidget scrollBar;
	private List removeButtons = new LinkedList();

	public TabEditor(Widget parent, ItemList itemList, int x, int y) {
		setParent(parent);
		setTitle((getParent() instanceof ClickEditorScreen)
				? "Click Editor"
				: "Tab Editor");
		setItemList(itemList);
		setWidth(100);
		setHeight(181);
		setX(x);
		setY(y);

		setMouseOver(true);

		getChildren()
				.add(this.closeButton = new ButtonWidget(this, "Close",
						getWidth() - 10, 4));
		getChildren().add(this.searchField = new ValueField(this, null, 5, 20,
				95, 14));
		// The top field starts with the list's current title.
		this.searchField.setText3(getItemList().getTitle());
		getChildren()
				.add(this.inputField = new ValueField(this, null, 5, 41,
						67, 150));
		getChildren().add(
				this.addButton = new LabelButton(this, "Add", null, 75, 41, 24,
						15));
		// The scroll bar runs down the right edge from y 65 and is 181 - 16 - 50 = 115 pixels
		// high, bound to the list itself.
		getChildren()
				.add(this.scrollBar = new ScrollBarWidget(this,
						getItemList().getItems(), getWidth() - 5, 65, 6,
						getHeight() - 16 - 50, 8));

		// Add stays disabled until keyTyped sees text in the input field.
		this.addButton.setEnabled(false);

		rebuildRemoveButtons();
	}

	public Widget getParent() {
		return parent;
	}

	public void setParent(Widget parent) {
		this.parent = parent;
	}

	public ItemList getItemList() {
		return itemList;
	}

	public void setItemList(ItemList itemList) {
		this.itemList = itemList;
	}

	/**
	 * Old Remove buttons leave the children first so rebuilds do not stack them; then one is added
	 * per item, at most 8, 15 pixels apart from y 65. E.g. 3 items give 3 buttons, 12 give 8.
	 */
	public void rebuildRemoveButtons() {
		for (ButtonWidget button : (List<ButtonWidget>) this.removeButtons) {
			getChildren().remove(button);
		}
		this.removeButtons.clear();

		for (int i = 0; i < (getItemList().getItems().size() < 9 ? getItemList()
				.getItems().size() : 8); i++) {
			ButtonWidget button = new ButtonWidget(this, "Remove", getWidth()
					- 10 - 8, 65 + 15 * i);

			this.removeButtons.add(button);
			getChildren().add(button);
		}
	}

	@Override
	public void drawContents() {
		drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20FFFFFF);
		drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);

		drawRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);

		drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(),
				getX() + 5, getY() + 5);

		drawRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20FFFFFF);

		drawRect(getWidth(), 2, getX() + 2, getY() + 37, 0x20FFFFFF);

		drawRect(getWidth(), 2, getX() + 2, getY() + 54 + 5, 0x20FFFFFF);

		int scrollIndex = this.scrollBar.getScrollIndex();

		// The bound is 8 when at least 8 items remain past the scroll index, otherwise the full
		// size, and the scrollIndex check stops the loop at the list's end. E.g. 10 items scrolled
		// to 5: the bound is 10, and the loop ends after 5 rows.
		for (int i = 0; i < (getItemList().getItems().size()
				- this.scrollBar.getScrollIndex() >= 8 ? 8
						: getItemList().getItems().size())
				&& scrollIndex < getItemList().getItems().size(); i++, scrollIndex++) {
			String item = (String) getItemList().getItems().get(scrollIndex);
			// Text is cut one character at a time until it fits 72 pixels, leaving room for the
			// Remove button.
			while (getStringWidth(item) > 72) {
				item = item.substring(0, item.length() - 1);
			}

			// 21 + 25 + 21 = 67, so row i sits at y + 67 + 15i, two pixels below its Remove button
			// at 65 + 15i.
			drawString(item, getX() + 6, getY() + 21 + 25 + 21 + 15 * i);
		}

		super.drawContents();
	}

	@Override
	public boolean mousePressed(int x, int y) {
		ClickableWidget clicked = pickChildAt(x, y);

		if (clicked != null) {
			if (clicked == this.closeButton) {
				// The parent takes over at this panel's position, so the panel appears to turn
				// back into the parent screen.
				Client.getContainerManager().closeScreen(this);
				getParent().setX(getX());
				getParent().setY(getY());
				getParent().setSelected(null);

				if (getParent() instanceof ClickEditorScreen) {
					((ClickEditorScreen) this.parent)
							.getScrollList()
							.setThumbY(
									getParent().getY() + ((ClickEditorScreen) this.parent)
											.getScrollList()
											.getY()
											+ 2);
				} else {
					((TabEditorScreen2) this.parent)
							.getScrollList()
							.setThumbY(
									getParent().getY() + ((TabEditorScreen2) this.parent)
											.getScrollList()
											.getY()
											+ 2);
				}
				Client.getContainerManager().addContainer(getParent());
			} else if (clicked == this.addButton) {
				// Same check as Enter in keyTyped: only the first space-separated word must be a
				// registered command, and the whole text is stored.
				String commandName = inputField.getText3().trim()
						.split(" ")[0];

				if (Client.getCommandManager().hasCommand(commandName)) {
					getItemList().getItems().add(this.inputField.getText3());
					this.inputField.setText3("");
					this.addButton.setEnabled(false);

					rebuildRemoveButtons();
				} else {
					// Unfocusing the field before the dialog opens stops later keys from typing
					// into it.
					this.inputField.setFocused(false);

					Client.getContainerManager().addContainer(
							new MessageDialog("Error",
									"That is not a valid command."));
				}
			}

			for (int i = 0; i < (getItemList().getItems().size() < 9 ? getItemList()
					.getItems().size() : 8); i++) {
				if (clicked == this.removeButtons.get(i)) {
					// The button's index is offset by the scroll position to find the item; the
					// scroll index then steps back by one.
					getItemList().getItems().remove(
							getItemList().getItems().get(
									i + scrollBar.getScrollIndex()));
					this.scrollBar.setScrollIndex(
							this.scrollBar.getScrollIndex() - 1);

					rebuildRemoveButtons();
				}
			}
		}

		return super.mousePressed(x, y);
	}

	@Override
	public void keyTyped(char typedChar, int keyCode) {
		// Children, both fields included, handle the key first, so the checks below read the
		// updated text.
		super.keyTyped(typedChar, keyCode);

		// 28 is the Enter key
		if (keyCode == Keyboard.KEY_RETURN && !this.inputField.getText3().equals("")
				&& this.inputField.isFocused()) {
			String commandName = this.inputField.getText3().trim()
					.split(" ")[0];

			if (Client.getCommandManager().hasCommand(commandName)) {
				getItemList().getItems().add(this.inputField.getText3());
				this.inputField.setText3("");
				this.addButton.setEnabled(false);

				rebuildRemoveButtons();
			} else {
				this.inputField.setFocused(false);

				Client.getContainerManager().addContainer(
						new MessageDialog("Error",
								"That is not a valid command."));
			}
		}

		getItemList().setTitle(this.searchField.getText3());

		// Add is enabled exactly when the input field holds text.
		if (this.inputField.getText3().length() > 0) {
			this.addButton.setEnabled(true);
		} else {
			this.addButton.setEnabled(false);
		}
	}
}
