/*
 * Panel listing every CollapsibleList among the container manager's containers. It has a name
 * field and Add button to create a new one, and Edit and Remove buttons for up to eight rows.
 * refreshAccounts rebuilds the lists and the row buttons after every change. Rows are drawn from
 * the scroll bar's index, so row i means list index i plus that index. Edit swaps this panel for a
 * ClickEditorScreen on the chosen list, and Close removes the panel.
 */
package app.gui;

import org.lwjgl.input.Keyboard;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;

public class ClickEditorScreen2 extends Widget
{
    private ButtonWidget closeButton;
    private ValueField nameField;
    private LabelButton addButton;
    private ScrollBarWidget scrollBar;
    /**
     * Holds CollapsibleList objects. The same list object is handed to the scroll bar, and
     * refreshAccounts clears and refills it rather than replacing it, so the scroll bar keeps
     * seeing the current contents.
     */
    private List accounts = new LinkedList();
    private List editButtons = new LinkedList();
    private List removeButtons = new LinkedList();

    public ClickEditorScreen2(int x, int y)
    {
        this.setTitle("Click Editor");
        this.setWidth(100);
        this.setHeight(164);
        this.setX(x);
        this.setY(y);
        // (-50, -50) asks for a placement of centered on screen with y then forced to 20.
        if (x == -50 && y == -50)
        {
            this.centerOnScreen();
            this.setY(20);
        }
        this.setMouseOver(true);
        this.getChildren().add(closeButton = new ButtonWidget(this, "Close", getWidth() - 10, 4));
        this.getChildren().add(nameField = new ValueField(this, null, 5, 21, 67, 11));
        this.getChildren().add(addButton = new LabelButton(this, "Add", null, 75, 21, 24, 15));
        // With width 100 and height 164, the bar sits at x 95 and y 46, is 6 wide and 115 tall
        // (164-16-33), and treats 8 items as fitting without scrolling.
        this.getChildren().add(scrollBar = new ScrollBarWidget(this, this.getAccounts(), this.getWidth() - 5, 46, 6, this.getHeight() - 16 - 33, 8));
        // Stays disabled until keyTyped sees text in the name field.
        this.addButton.setEnabled(false);
        refreshAccounts();
    }

    public ScrollBarWidget getScrollBar()
    {
        return scrollBar;
    }

    public void refreshAccounts()
    {
        this.getAccounts().clear();

        for (Widget widget : (List<Widget>)Client.getContainerManager().getContainers())
        {
            if (widget instanceof CollapsibleList)
            {
                this.getAccounts().add((CollapsibleList)widget);
            }
        }
        // The previous row buttons are taken out of the children first, or each refresh would
        // stack another set on top of the old ones.
        for (ButtonWidget button : (List<ButtonWidget>)editButtons)
        {
            this.getChildren().remove(button);
        }
        for (ButtonWidget button : (List<ButtonWidget>)removeButtons)
        {
            this.getChildren().remove(button);
        }
        editButtons.clear();
        removeButtons.clear();
        // The bound is the smaller of the list size and 8, so 3 lists give 3 rows and 12 lists
        // give 8.
        for (int i = 0; i < (this.getAccounts().size() < 9 ? this.getAccounts().size() : 8); i++)
        {
            // Edit sits at x 70 and Remove at x 82 (100-22-8 and 100-10-8), with rows 15 pixels
            // apart starting at y 46.
            ButtonWidget editButton = new ButtonWidget(this, "Edit", getWidth() - 22 - 8, 46 + 15 * i);
            ButtonWidget removeButton = new ButtonWidget(this, "Remove", getWidth() - 10 - 8, 46 + 15 * i);
            editButtons.add(editButton);
            removeButtons.add(removeButton);
            this.getChildren().add(editButton);
            this.getChildren().add(removeButton);
        }
    }

    public List getAccounts()
    {
        return accounts;
    }

    @Override
    public void drawContents()
    {
        // Layers: a translucent outer border, a dark body, a title bar, and 2-pixel dividers at y
        // 16 and y 40.
        drawRect(this.getWidth() + 4, getHeight() + 4, this.getX(), this.getY() + 0, (int)(0x20 << 24) + 0xFFFFFF);

        drawRect(this.getWidth(), getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);

        drawRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
        drawString(Client.Theme.Primary.getColor().getCode() + this.getTitle(), this.getX() + 5, this.getY() + 5);

        drawRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, (int)(0x20 << 24) + 0xFFFFFF);

        drawRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 40, (int)(0x20 << 24) + 0xFFFFFF);
        int scrollIndex = scrollBar.getScrollIndex();

        // Draws 8 titles when at least 8 remain past the scroll index, otherwise runs until
        // scrollIndex reaches the end. With 10 lists and index 5, the bound is 10 but only 5 rows
        // are drawn.
        for (int i = 0; i < (this.getAccounts().size() - scrollBar.getScrollIndex() >= 8 ? 8 : this.getAccounts().size()) && scrollIndex < this.getAccounts().size(); i++, scrollIndex++)
        {
            String title = ((CollapsibleList)this.getAccounts().get(scrollIndex)).getTitle();

            // Drops one character at a time until the title fits in 63 pixels.
            while (getStringWidth(title) > 63)
            {
                title = title.substring(0, title.length() - 1);
            }
            // Title text starts at y 49 (21+28) and steps 15 pixels per row, matching the row
            // buttons.
            drawString(title, this.getX() + 6, this.getY() + 21 + 28 + 15 * i);
        }
        super.drawContents();
    }

    @Override
    public boolean mousePressed(int mouseX, int mouseY)
    {
        ClickableWidget clickedWidget = this.pickChildAt(mouseX, mouseY);
        if (clickedWidget != null)
        {
            if (clickedWidget == closeButton)
            {
                Client.getContainerManager().removeContainer(this);
            }
            else if (clickedWidget == addButton)
            {
                // Creates the list at (0, 0), clears the field, disables Add and rebuilds the
                // rows, the same steps Return takes in keyTyped.
                Client.getContainerManager().addContainer(new CollapsibleList(nameField.getText3(), 0, 0, false));
                nameField.setText3("");
                addButton.setEnabled(false);
                refreshAccounts();
            }
            for (int i = 0; i < (this.getAccounts().size() < 9 ? this.getAccounts().size() : 8); i++)
            {
                if (clickedWidget == removeButtons.get(i))
                {
                    // Removes the list shown in that row from the manager, rebuilds, and steps the
                    // scroll back by one; a result below zero is clamped to 0 the next time the
                    // index is read.
                    Client.getContainerManager().getContainers().remove(this.getAccounts().get(i + scrollBar.getScrollIndex()));
                    refreshAccounts();
                    this.getScrollBar().setScrollIndex(this.getScrollBar().getScrollIndex() - 1);
                }
                else if (clickedWidget == editButtons.get(i))
                {
                    // Opens the editor at this panel's position and closes this panel.
                    Client.getContainerManager().addContainer(new ClickEditorScreen((CollapsibleList)this.getAccounts().get(i + scrollBar.getScrollIndex()), this.getX(), this.getY()));
                    Client.getContainerManager().removeContainer(this);
                }
            }
        }
        return super.mousePressed(mouseX, mouseY);
    }

    @Override
    public void keyTyped(char par1, int par2)
    {
        // The superclass runs first so the name field already holds the typed key when the text
        // checks below read it.
        super.keyTyped(par1, par2);
        // Return adds the typed name
        if (par2 == Keyboard.KEY_RETURN && !nameField.getText3().equals("") && nameField.isFocused())
        {
            Client.getContainerManager().addContainer(new CollapsibleList(nameField.getText3(), 0, 0, false));
            nameField.setText3("");
            addButton.setEnabled(false);
            refreshAccounts();
        }
        // Add is enabled whenever the name field is non-empty, so an empty field can never be
        // added.
        if (nameField.getText3().length() > 0)
        {
            addButton.setEnabled(true);
        }
        else
        {
            addButton.setEnabled(false);
        }
    }
}
