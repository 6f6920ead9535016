package app.gui;

import org.lwjgl.input.Keyboard;

import app.client.Client;
import app.client.IntFolder;

import java.util.LinkedList;
import java.util.List;

public class BindEditor extends Widget
{
	private List<ButtonWidget> removeButtons;
	private ValueField commandField;
	private LabelButton addButton;
	private ScrollBarWidget scrollList;
	private IntFolder bind;

	private KeybindButton optionSlider;
	private ButtonWidget closeButton;

	public BindEditor(IntFolder command, int x, int y)
	{
		this.removeButtons = new LinkedList<ButtonWidget>();

		setTitle("Bind Editor");
		setBind(command);

		setWidth(100);
		setHeight(181);

		setX(x);
		setY(y);

		setMouseOver(true);

		getChildren().add(this.closeButton = new ButtonWidget(this, "Close",
				this.getWidth() - 10, 4));
		getChildren().add(this.optionSlider = new KeybindButton(this, null, 5, 20, 95, getBind().getId()));
		getChildren().add(this.commandField = new ValueField(this, null, 5, 41,
				67, 150));
		getChildren().add(this.addButton = new LabelButton(this, "Add", null, 75, 41, 24, 15));
		getChildren().add(this.scrollList = new ScrollBarWidget(this, getBind().getMembers(), this.getWidth() - 5, 65, 6, this.getHeight() - 16 - 50, 8));
		this.addButton.setEnabled(false);

		rebuildRemoveButtons();
	}

	public IntFolder getBind()
	{
		return bind;
	}

	public void setBind(IntFolder bind)
	{
		this.bind = bind;
	}

	public void rebuildRemoveButtons()
	{
		for(ButtonWidget button : removeButtons)
			getChildren().remove(button);

		removeButtons.clear();

		for(int i = 0; i < (getBind().getMembers().size() < 9 ? getBind().getMembers().size() : 8); i++)
		{
			ButtonWidget button = new ButtonWidget(this, "Remove",
					this.getWidth() - 10 - 8, 65 + 15 * i);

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
		drawString(Client.Theme.Primary.getColor().getCode() + getTitle(), getX() + 5, getY() + 5);

		drawRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20ffffff);

		drawRect(getWidth(), 2, getX() + 2, getY() + 20 + 17, 0x20ffffff);

		drawRect(getWidth(), 2, getX() + 2, getY() + 20 + 34 + 5, 0x20ffffff);

		for(int i = 0, j = this.scrollList.getScrollIndex(); i < ((this.getBind().getMembers().size() - this.scrollList.getScrollIndex() >= 8) ? 8 : this.getBind().getMembers().size()) && j < this.getBind().getMembers().size(); i++, j++)
		{
			String text = getBind().getMembers().get(j);

			// Trim the command until it fits beside the remove button
			while(getStringWidth(text) > 65)
				text = text.substring(0, text.length() - 1);

			drawString(text, getX() + 6, getY() + 21 + 46 + 15 * i);
		}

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
				Client.getContainerManager().addWindow(new BindEditorScreen(getX(), getY()));
			}

			else if(element == this.addButton)
			{
				String[] command = this.commandField.getText3().trim().split(" ");

				if(Client.getCommandManager().hasCommand(command[0]))
				{
					getBind().getMembers().add(this.commandField.getText3());
					Client.getBindManager().save();
					this.commandField.setText3("");
					this.addButton.setEnabled(false);

					rebuildRemoveButtons();
				}

				else
				{
					this.commandField.setFocused(false);
					Client.getContainerManager().addWindow(new MessageDialog("Error", "That is not a valid command."));
				}
			}

			for(int i = 0; i < (getBind().getMembers().size() < 9 ? getBind().getMembers().size() : 8); i++)
			{
				if(element == removeButtons.get(i))
				{
					getBind().getMembers().remove(i + this.scrollList.getScrollIndex());
					Client.getBindManager().save();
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
		if(keyCode == Keyboard.KEY_RETURN && !this.commandField.getText3().equals("") && this.commandField.isFocused())
		{
			String[] command = this.commandField.getText3().trim().split(" ");

			if(Client.getCommandManager().hasCommand(command[0]))
			{
				getBind().getMembers().add(this.commandField.getText3());
				Client.getBindManager().save();
				this.commandField.setText3("");
				this.addButton.setEnabled(false);

				rebuildRemoveButtons();
			}

			else
			{
				this.commandField.setFocused(false);
				Client.getContainerManager().addWindow(new MessageDialog("Error", "That is not a valid command."));
			}
		}

		getBind().setId(this.optionSlider.getKeyCode());

		if(this.commandField.getText3().length() > 0)
			this.addButton.setEnabled(true);
		else
			this.addButton.setEnabled(false);
	}
}
