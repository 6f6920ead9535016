package app.gui;

import org.lwjgl.input.Keyboard;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;

public class TabEditorScreen2 extends Widget {

	private TabEntry tabSource;
	private ButtonWidget closeButton;
	private ValueField nameField;
	private ValueField newEntryField;
	private LabelButton addButton;
	private ScrollBarWidget scrollList;
	private List editButtons = new LinkedList();
	private List removeButtons = new LinkedList();
	
	public TabEditorScreen2(TabEntry source, int x, int y) {
		setTitle("Tab Editor");
		setTabSource(source);
		setWidth(100);
		setHeight(181);
		setX(x);
		setY(y);
		setMouseOver(true);
		
		getChildren().add(closeButton = new ButtonWidget(this, "Close", getWidth() - 10, 4));
		getChildren().add(nameField = new ValueField(this, null, 5, 20, 95, 18));
		nameField.setText3(getTabSource().getName());
		getChildren().add(newEntryField = new ValueField(this, null, 5, 41, 67, 14));
		getChildren().add(addButton = new LabelButton(this, "Add", null, 75, 41, 24, 15));
		getChildren().add(scrollList = new ScrollBarWidget(this, getTabSource().getChildren(), getWidth() - 5, 65, 6, getHeight() - 16 - 50, 8));
		addButton.setEnabled(false);
		rebuildEntryButtons();
	}
	
	public ScrollBarWidget getScrollList() {
		return scrollList;
	}
	
	public TabEntry getTabSource() {
		return tabSource;
	}
	
	public void setTabSource(TabEntry source) {
		tabSource = source;
	}
	
	public void rebuildEntryButtons() {
		for (ButtonWidget w : (List<ButtonWidget>) editButtons)
			getChildren().remove(w);
		for (ButtonWidget w : (List<ButtonWidget>) removeButtons)
			getChildren().remove(w);
		editButtons.clear();
		removeButtons.clear();
		
		for (int t = 0; t < (getTabSource().getChildren().size() < 9 ? getTabSource().getChildren().size() : 8); t++) {
			ButtonWidget editButton = new ButtonWidget(this, "Edit", getWidth() - 22 - 8, 65 + (15 * t));
			ButtonWidget removeButton = new ButtonWidget(this, "Remove", getWidth() - 10 - 8, 65 + (15 * t));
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
		drawRect(getWidth(), 2, getX() + 2, getY() + 37, 553648127);
		
		// last seperator
		drawRect(getWidth(), 2, getX() + 2, getY() + 54 + 5, 553648127);
		
		int scroll = scrollList.getScrollIndex();
		for (int t = 0; t < (getTabSource().getChildren().size() - scrollList.getScrollIndex() >= 8 ? 8 : getTabSource().getChildren().size()); t++) {
			if (scroll >= getTabSource().getChildren().size()) break;
			String name = ((TabEntry2) getTabSource().getChildren().get(scroll)).getName();
			while (getStringWidth(name) > 65) {
				name = name.substring(0, name.length() - 1);
			}
			drawString(name, getX() + 6, getY() + 21 + 46 + (15 * t));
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
				Client.getContainerManager().displayGuiScreen(new TabEditorScreen(getX(), getY()));
			} else if (element == addButton) {
				getTabSource().getChildren().add(new TabEntry2(getTabSource(), newEntryField.getText3()));
				newEntryField.setText3("");
				addButton.setEnabled(false);
				rebuildEntryButtons();
			}
			for (int t = 0; t < (getTabSource().getChildren().size() < 9 ? getTabSource().getChildren().size() : 8); t++) {
				if (element == removeButtons.get(t)) {
					getTabSource().getChildren().remove(getTabSource().getChildren().get(t + scrollList.getScrollIndex()));
					getScrollList().setScrollIndex(getScrollList().getScrollIndex() - 1);
					rebuildEntryButtons();
				} else if (element == editButtons.get(t)) {
					Client.getContainerManager().displayGuiScreen(new TabEditor(this, (ItemList) getTabSource().getChildren().get(t + scrollList.getScrollIndex()), getX(), getY()));
					Client.getContainerManager().closeGuiScreen(this);
				}
			}
		}
		return super.mousePressed(x, y);
	}
	
	@Override
	public void keyTyped(char c, int key) {
		super.keyTyped(c, key);
		// Enter adds the typed entry
		if (key == Keyboard.KEY_RETURN && !newEntryField.getText3().equals("")) {
			getTabSource().getChildren().add(new TabEntry2(getTabSource(), newEntryField.getText3()));
			newEntryField.setText3("");
			addButton.setEnabled(false);
			rebuildEntryButtons();
		}
		getTabSource().setName(nameField.getText3());
		if (newEntryField.getText3().length() > 0) {
			addButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
		}
	}

}
