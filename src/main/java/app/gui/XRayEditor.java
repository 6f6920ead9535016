package app.gui;

import org.lwjgl.input.Keyboard;

import app.client.Client;
import app.client.Group;

import java.util.LinkedList;
import java.util.List;

public class XRayEditor extends Widget
{
	private List<ButtonWidget> editButtons;
	private List<ButtonWidget> removeButtons;
	private ValueField commandField;
	private LabelButton addButton;
	private ScrollBarWidget scrollList;

	private ButtonWidget closeButton;

	public XRayEditor(int x, int y)
	{
		this.editButtons = new LinkedList<ButtonWidget>();
		this.removeButtons = new LinkedList<ButtonWidget>();

		setTitle("XRay Editor");
		setWidth(100);
		setHeight(164);

		setX(x);
		setY(y);

		// -50, -50 asks for the default position
		if(x == -50 && y == -50)
		{
			centerOnScreen();
			setY(20);
		}

		setMouseOver(true);

		getChildren().add(this.closeButton = new ButtonWidget(this, "Close",
				getWidth() - 10, 4));
		getChildren().add(this.commandField = new ValueField(this, null, 5, 21,
				67, 11));
		getChildren().add(addButton = new LabelButton(this, "Add", null, 75, 21, 24, 15));
		getChildren().add(this.scrollList = new ScrollBarWidget(this, Client.getXrayConfig().getGroups(), this.getWidth() - 5, 46, 6, this.getHeight() - 16 - 33, 8));
		this.addButton.setEnabled(false);

		rebuildEntryButtons();
	}

	public ScrollBarWidget getScrollList()
	{
		return scrollList;
	}

	public void rebuildEntryButtons()
	{
		for(ButtonWidget button : editButtons)
			getChildren().remove(button);

		for(ButtonWidget button : removeButtons)
			getChildren().remove(button);

		editButtons.clear();
		removeButtons.clear();

		for(int i = 0; i < (Client.getXrayConfig().getGroups().size() < 9 ? Client
				.getXrayConfig().getGroups().size() : 8); i++)
		{
			ButtonWidget editButton = new ButtonWidget(this, "Edit",
					this.getWidth() - 22 - 8, 46 + 15 * i);
			ButtonWidget removeButton = new ButtonWidget(this, "Remove",
					this.getWidth() - 10 - 8, 46 + 15 * i);

			editButtons.add(editButton);
			removeButtons.add(removeButton);
			getChildren().add(editButton);
			getChildren().add(removeButton);
		}
	}

	@Override
	public void drawContents()
	{
		drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20ffffff);
		drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);

		drawRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
		drawString(Client.Theme.Primary.getColor().getCode() + getTitle(), getX() + 5, getY() + 5);

		drawRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20ffffff);

		drawRect(getWidth(), 2, getX() + 2, getY() + 20 + 20, 0x20ffffff);

		for(int i = 0, j = this.scrollList.getScrollIndex(); i < ((Client.getXrayConfig().getGroups().size() - this.scrollList.getScrollIndex() >= 8) ? 8 : Client.getXrayConfig().getGroups().size()) && j < Client.getXrayConfig().getGroups().size(); i++, j++)
			drawString(((Group) Client.getXrayConfig().getGroups().get(j)).getName(), getX() + 6, getY() + 21 + 28 + 15 * i);

		super.drawContents();
	}

	@Override
	public boolean mousePressed(int mouseX, int mouseY)
	{
		ClickableWidget element = pickChildAt(mouseX, mouseY);

		if (element != null)
		{
			if(element == this.closeButton)
				Client.getContainerManager().removeContainer(this);

			else if(element == this.addButton)
			{
				Client.getXrayConfig().addBlock(this.commandField.getText3());
				Client.getXrayConfig().save();
				this.commandField.setText3("");
				this.addButton.setEnabled(false);

				rebuildEntryButtons();
			}

			for(int i = 0; i < (Client.getXrayConfig().getGroups().size() < 9 ? Client
					.getXrayConfig().getGroups().size() : 8); i++)
			{
				if(element == this.removeButtons.get(i))
				{
					// Removing the active group clears it and reloads the world rendering
					if(Client.getXrayConfig().getGroups().get(i + scrollList.getScrollIndex()) == Client.getXrayConfig().getSelected())
					{
						Client.getXrayConfig().setSelected((Group) null);

						Client.getMinecraft().kR.int_();
					}

					Client.getXrayConfig().getGroups().remove(i + scrollList.getScrollIndex());
					Client.getXrayConfig().save();

					rebuildEntryButtons();
					this.getScrollList().setScrollIndex(this.getScrollList().getScrollIndex() - 1);
				}

				else if(element == this.editButtons.get(i))
				{
					Client.getContainerManager().addWindow(new GroupEditorScreen((Group) Client.getXrayConfig().getGroups().get(i + scrollList.getScrollIndex()), this.getX(), this.getY()));
					Client.getContainerManager().removeContainer(this);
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
		if(keyCode == Keyboard.KEY_RETURN && !this.commandField.getText3().equals(""))
		{
			Client.getXrayConfig().addBlock(this.commandField.getText3());
			Client.getXrayConfig().save();
			this.commandField.setText3("");
			this.addButton.setEnabled(false);

			rebuildEntryButtons();
		}

		if(!this.commandField.getText3().equals(""))
			this.addButton.setEnabled(true);
		else
			this.addButton.setEnabled(false);
	}
}
