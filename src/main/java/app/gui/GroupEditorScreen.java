package app.gui;

import org.lwjgl.input.Keyboard;

import app.client.Client;
import app.client.Group;

import java.util.LinkedList;
import java.util.List;

/**
 * Edits the block ids of one XRay group. Opened from XRayEditor's Edit button; Close returns to
 * XRayEditor at this window's position. Every change is written to xray.nodus at once.
 */
public class GroupEditorScreen extends Widget
{
	private List<ButtonWidget> removeButtons;
	private ValueField idField;
	private LabelButton addButton;
	private ScrollBarWidget scrollList;
	private Group group;

	private ButtonWidget closeButton;

	public GroupEditorScreen(Group group, int x, int y)
	{
		this.removeButtons = new LinkedList<ButtonWidget>();

		setTitle("XRay Editor");
		setGroup(group);

		setWidth(100);
		setHeight(164);

		setX(x);
		setY(y);

		setMouseOver(true);

		getChildren().add(this.closeButton = new ButtonWidget(this, "Close",
				this.getWidth() - 10, 4));
		getChildren().add(this.idField = new ValueField(this, null, 5, 21,
				67, 5));
		getChildren().add(this.addButton = new LabelButton(this, "Add", null, 75, 21, 24, 15));
		getChildren().add(this.scrollList = new ScrollBarWidget(this, getGroup().getMembers(), this.getWidth() - 5, 46, 6, this.getHeight() - 16 - 33, 8));
		this.addButton.setEnabled(false);

		rebuildRemoveButtons();
	}

	public Group getGroup()
	{
		return group;
	}

	public void setGroup(Group group)
	{
		this.group = group;
	}

	public ScrollBarWidget getScrollList()
	{
		return scrollList;
	}

	public void rebuildRemoveButtons()
	{
		for(ButtonWidget button : removeButtons)
			getChildren().remove(button);

		removeButtons.clear();

		for(int i = 0; i < (getGroup().getMembers().size() < 9 ? getGroup().getMembers().size() : 8); i++)
		{
			ButtonWidget button = new ButtonWidget(this, "Remove",
					this.getWidth() - 10 - 8, 46 + 15 * i);

			removeButtons.add(button);
			getChildren().add(button);
		}
	}

	@Override
	public void drawContents()
	{
		drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20ffffff);
		drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);

		drawRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
		drawString(Client.Theme.Primary.getColor().getFormatCode() + getGroup().getName(), getX() + 5, getY() + 5);

		drawRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20ffffff);

		drawRect(getWidth(), 2, getX() + 2, getY() + 20 + 20, 0x20ffffff);

		for(int i = 0, j = this.scrollList.getScrollIndex(); i < ((getGroup().getMembers().size() - this.scrollList.getScrollIndex() >= 8) ? 8 : getGroup().getMembers().size()) && j < getGroup().getMembers().size(); i++, j++)
			drawString(String.valueOf(getGroup().getMembers().get(j)), getX() + 6, getY() + 21 + 28 + 15 * i);

		super.drawContents();
	}

	@Override
	public boolean mousePressed(int mouseX, int mouseY)
	{
		ClickableWidget element = pickChildAt(mouseX, mouseY);

		if (element != null)
		{
			if(element == this.closeButton)
			{
				Client.getContainerManager().removeContainer(this);
				Client.getContainerManager().addContainer(new XRayEditor(getX(), getY()));
			}

			else if(element == this.addButton)
				addId();

			for(int i = 0; i < (getGroup().getMembers().size() < 9 ? getGroup().getMembers().size() : 8); i++)
			{
				if(element == removeButtons.get(i))
				{
					getGroup().getMembers().remove(i + this.scrollList.getScrollIndex());
					changed();
					this.scrollList.setScrollIndex(this.scrollList.getScrollIndex() - 1);

					rebuildRemoveButtons();
				}
			}
		}

		return super.mousePressed(mouseX, mouseY);
	}

	@Override
	public void keyTyped(char c, int keyCode)
	{
		super.keyTyped(c, keyCode);

		// 28 is the Enter key
		if(keyCode == Keyboard.KEY_RETURN && !this.idField.getText3().equals("") && this.idField.isFocused())
			addId();

		this.addButton.setEnabled(this.idField.getText3().length() > 0);
	}

	/** Adds the typed block id; anything that is not a whole number gives an error window. */
	private void addId()
	{
		int id;
		try
		{
			id = Integer.parseInt(this.idField.getText3().trim());
		}
		catch(NumberFormatException e)
		{
			this.idField.setFocused(false);
			Client.getContainerManager().addContainer(new MessageDialog("Error", "That is not a valid block id."));
			return;
		}

		getGroup().getMembers().add(Integer.valueOf(id));
		changed();
		this.idField.setText3("");
		this.addButton.setEnabled(false);

		rebuildRemoveButtons();
	}

	/** Saves the groups and, when this group is the one shown, redraws the world with it. */
	private void changed()
	{
		Client.getXrayConfig().save();

		if(getGroup() == Client.getXrayConfig().getSelected())
			Client.getMinecraft().kR.int_();
	}
}
