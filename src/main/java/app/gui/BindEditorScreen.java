package app.gui;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;
import app.client.IntFolder;

public class BindEditorScreen extends Widget {

	private ButtonWidget closeButton;
	private KeybindButton valueSlider;
	private LabelButton addButton;
	private ScrollBarWidget scrollList;
	private List editButtons = new LinkedList();
	private List removeButtons = new LinkedList();
	
	public BindEditorScreen(int x, int y) {
		setTitle("Bind Editor");
		setWidth(100);
		setHeight(164);
		setX(x);
		setY(y);
		if (x == -50 && y == -50) {
			centerOnScreen();
			setY(20);
		}
		setMouseOver(true);
		
		getChildren().add(closeButton = new ButtonWidget(this, "Close", getWidth() - 10, 4));
		getChildren().add(valueSlider = new KeybindButton(this, null, 5, 21, 67));
		getChildren().add(addButton = new LabelButton(this, "Add", null, 75, 21, 24, 15));
		getChildren().add(scrollList = new ScrollBarWidget(this, Client.getBindManager().getMembers(), getWidth() - 5, 46, 6, getHeight() - 16 - 33, 8));
		addButton.setEnabled(false);
		rebuildEntryButtons();
	}
	
	public ScrollBarWidget getScrollList() {
		return scrollList;
	}
	
	public void rebuildEntryButtons() {
		for (ButtonWidget w : (List<ButtonWidget>) editButtons)
			getChildren().remove(w);
		for (ButtonWidget w : (List<ButtonWidget>) removeButtons)
			getChildren().remove(w);
		editButtons.clear();
		removeButtons.clear();
		
		for (int t = 0; t < (Client.getBindManager().getMembers().size() < 9 ? Client.getBindManager().getMembers().size() : 8); t++) {
			ButtonWidget editButton = new ButtonWidget(this, "Edit", getWidth() - 22 - 8, 46 + (15 * t));
			ButtonWidget removeButton = new ButtonWidget(this, "Remove", getWidth() - 10 - 8, 46 + (15 * t));
			editButtons.add(editButton);
			removeButtons.add(removeButton);
			getChildren().add(editButton);
			getChildren().add(removeButton);
		}
	}

	@Override
	public void drawContents() {
		drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 553648127);
		drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, Integer.MIN_VALUE);
		drawRect(getWidth(), 14, getX() + 2, getY() + 2, Integer.MIN_VALUE);
		drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(), getX() + 5, getY() + 5);
		
		// first seperator
		drawRect(getWidth(), 2, getX() + 2, getY() + 16, 553648127);
		
		// second seperator
		drawRect(getWidth(), 2, getX() + 2, getY() + 40, 553648127);
		
		int scroll = scrollList.getScrollIndex();
		for (int t = 0; t < (Client.getBindManager().getMembers().size() - scrollList.getScrollIndex() >= 8 ? 8 : Client.getBindManager().getMembers().size()); t++) {
			if (scroll >= Client.getBindManager().getMembers().size()) break;
			drawString(Client.getBindManager().getFolderName(((IntFolder) Client.getBindManager().getMembers().get(scroll)).getId()), getX() + 6, getY() + 21 + 28 + (15 * t));
			scroll++;
		}
		
		super.drawContents();
	}
	
	@Override
	public boolean mousePressed(int x, int y) {
		ClickableWidget element = pickChildAt(x, y);
		if (element != null) {
			if (element == closeButton) {
				Client.getContainerManager().closeGuiScreen(this);
			} else if (element == addButton) {
				Client.getBindManager().createFolder(valueSlider.getKeyCode());
				Client.getBindManager().save();
				valueSlider.setKeyCode(0);
				addButton.setEnabled(false);
				rebuildEntryButtons();
			}
			for (int t = 0; t < (Client.getBindManager().getMembers().size() < 9 ? Client.getBindManager().getMembers().size() : 8); t++) {
				if (element == removeButtons.get(t)) {
					Client.getBindManager().getMembers().remove(t + scrollList.getScrollIndex());
					Client.getBindManager().save();
					rebuildEntryButtons();
					getScrollList().setScrollIndex(getScrollList().getScrollIndex() - 1);
				} else if (element == editButtons.get(t)) {
					Client.getContainerManager().displayGuiScreen(new BindEditor((IntFolder) Client.getBindManager().getMembers().get(t + scrollList.getScrollIndex()), getX(), getY()));
					Client.getContainerManager().closeGuiScreen(this);
				}
			}
		}
		return super.mousePressed(x, y);
	}
	
	@Override
	public void keyTyped(char c, int key) {
		super.keyTyped(c, key);
		if (valueSlider.getKeyCode() != 0) {
			addButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
		}
	}

}
