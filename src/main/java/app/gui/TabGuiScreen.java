/*
 * Keyboard-driven menu of TabEntry items, each holding TabEntry2 children. Up and Down move the
 * selection with wraparound in whichever level is open, Expand opens the selected entry's
 * children, Collapse closes them, and Enter runs the selected child's items through the command
 * manager. Drawing, mouse and keys all do nothing unless flag 1 of Client.Module.GUI is set, and
 * keys are also ignored while a game screen is open. selectedIndex, subSelectedIndex and expanded
 * are shared between keyTyped, which changes them, and drawContents, which lays out the open
 * sub-panel from them.
 */
package app.gui;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;

public class TabGuiScreen extends Widget
{
    private List items = new LinkedList();
    /**
     * Index into items. No entry is marked selected until the first Up or Down press sets the
     * flags.
     */
    private int selectedIndex = 0;
    /**
     * Index into the selected entry's children, reset to 0 each time the menu expands from the
     * collapsed state.
     */
    private int subSelectedIndex = 0;
    private int scrollOffset;
    private boolean expanded;
    private ToggleButton pinButton;

    public TabGuiScreen(int x, int y, boolean pinned)
    {
        this.setTitle("Tab GUI");
        this.setX(x);
        this.setY(y);
        // The pinned argument is stored in the dragging flag, which the pin button flips in
        // mousePressed.
        this.setDragging(pinned);
        this.setWidth(125);
        this.getChildren().add(pinButton = new ToggleButton(this, "Pin", getWidth() - 10, 4, pinned));
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    public int getScrollOffset()
    {
        return scrollOffset;
    }

    public void setScrollOffset(int scrollOffset)
    {
        this.scrollOffset = scrollOffset;
    }

    public int getSubSelectedIndex()
    {
        return subSelectedIndex;
    }

    public void setSubSelectedIndex(int subSelectedIndex)
    {
        this.subSelectedIndex = subSelectedIndex;
    }

    public List getItems()
    {
        return items;
    }

    @Override
    public void drawContents()
    {
        if (!Client.Module.GUI.getFlag(1))
        {
            return;
        }
        // Height is 14 for the title plus 15 per item, so 4 items give 74.
        this.setHeight(14 + 15 * items.size());
        drawRect(this.getWidth() + 4, getHeight() + 4, this.getX(), this.getY() + 0, 553648127);
        drawRect(this.getWidth(), getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);

        drawRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);

        // The divider under the title is only drawn when there is at least one item.
        if (items.size() > 0)
        {
            drawRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 553648127);
        }

        drawString(Client.Theme.Primary.getColor().getCode() + this.getTitle(), this.getX() + 5, this.getY() + 5);

        for (int i = 0; i < items.size(); i++)
        {
            ((TabEntry)items.get(i)).drawEntry(this.getX() + 4, this.getY() + 19 + 15 * i);
        }
        // The sub-panel appears only when the menu is expanded and the selected entry has
        // children.
        if (isExpanded() && ((TabEntry)getItems().get(selectedIndex)).getChildren().size() > 0)
        {
            TabEntry selectedEntry = (TabEntry)getItems().get(selectedIndex);

            // The sub-panel starts 129 pixels right of the menu and lines up with the selected row
            // at y+16+15*selectedIndex; for selectedIndex 2 that is y+46.
            drawRect(104, selectedEntry.getChildren().size() * 15 + 4, this.getX() + 129, this.getY() + 16 + selectedIndex * 15 + 0, (int)(0x20 << 24) + 0xFFFFFF);
            drawRect(100, selectedEntry.getChildren().size() * 15,  this.getX() + 129 + 2, this.getY() + 16 + selectedIndex * 15 + 2, Integer.MIN_VALUE);

            // Children are drawn 15 pixels apart, inset 6 pixels from the sub-panel's corner.
            for (int i = 0; i < selectedEntry.getChildren().size(); i++)
            {
                ((TabEntry2)selectedEntry.getChildren().get(i)).drawEntry(this.getX() + 129 + 3 + 3, this.getY() + 16 + selectedIndex * 15 + i * 15 + 4 + 2);
            }
        }
        super.drawContents();
    }

    @Override
    public boolean mousePressed(int x, int y)
    {
        if (!Client.Module.GUI.getFlag(1))
        {
            return false;
        }
        ClickableWidget clickedWidget = this.pickChildAt(x, y);
        if (clickedWidget != null && clickedWidget == pinButton)
        {
            this.setDragging(!isDragging());
        }
        return super.mousePressed(x, y);
    }

    @Override
    public void keyTyped(char par1, int par2)
    {
        if (!Client.Module.GUI.getFlag(1))
        {
            return;
        }
        // Prevents menu navigation while any game screen, such as chat or an inventory, is open.
        if (Client.getMinecraft().currentScreen != null)
        {
            return;
        }
        if (par2 == Client.Key.Up.getKeyCode())
        {
            // When collapsed, Up moves among top-level items and wraps from 0 to the last; with 5
            // items, 0 becomes 4. Only that item is then flagged selected.
            if (!isExpanded())
            {
                setSelectedIndex(getSelectedIndex() - 1);

                if (getSelectedIndex() < 0)
                {
                    setSelectedIndex(getItems().size() - 1);
                }

                for (int i = 0; i < getItems().size(); i++)
                {
                    ((TabEntry)getItems().get(i)).setSelected(i == getSelectedIndex());
                }
            }
            else
            {
                // When expanded, the same wraparound applies within the selected entry's children.
                setSubSelectedIndex(getSubSelectedIndex() - 1);

                if (getSubSelectedIndex() < 0)
                {
                    setSubSelectedIndex(((TabEntry)getItems().get(getSelectedIndex())).getChildren().size() - 1);
                }

                for (int i = 0; i < ((TabEntry)getItems().get(getSelectedIndex())).getChildren().size(); i++)
                {
                    ((TabEntry2)((TabEntry)getItems().get(getSelectedIndex())).getChildren().get(i)).setSelected(i == getSubSelectedIndex());
                }
            }
        }
        else if (par2 == Client.Key.Down.getKeyCode())
        {
            if (!isExpanded())
            {
                // Down wraps past the end, so with 5 items index 4 becomes 0.
                setSelectedIndex(getSelectedIndex() + 1);

                if (getSelectedIndex() >= getItems().size())
                {
                    setSelectedIndex(0);
                }

                for (int i = 0; i < getItems().size(); i++)
                {
                    ((TabEntry)getItems().get(i)).setSelected(i == getSelectedIndex());
                }
            }
            else
            {
                setSubSelectedIndex(getSubSelectedIndex() + 1);

                if (getSubSelectedIndex() >= ((TabEntry)getItems().get(getSelectedIndex())).getChildren().size())
                {
                    setSubSelectedIndex(0);
                }
                for (int i = 0; i < ((TabEntry)getItems().get(getSelectedIndex())).getChildren().size(); i++)
                {
                    ((TabEntry2)((TabEntry)getItems().get(getSelectedIndex())).getChildren().get(i)).setSelected(i == getSubSelectedIndex());
                }
            }
        }
        else if (par2 == Client.Key.Expand.getKeyCode())
        {
            // On expanding from collapsed, every child is deselected and the first is selected, if
            // any. Pressing Expand while already expanded keeps the current child selection.
            if (!isExpanded())
            {
                for (TabEntry2 entry : (List<TabEntry2>)((TabEntry)this.getItems().get(getSelectedIndex())).getChildren())
                {
                    entry.setSelected(false);
                }
                if (((TabEntry)getItems().get(getSelectedIndex())).getChildren().size() > 0)
                {
                    ((TabEntry2)((TabEntry)this.getItems().get(getSelectedIndex())).getChildren().get(0)).setSelected(true);
                }
                setSubSelectedIndex(0);
            }
            setExpanded(true);
        }
        else if (par2 == Client.Key.Collapse.getKeyCode())
        {
            // Collapsing keeps both indices, so the next expand from collapsed starts again at the
            // first child.
            setExpanded(false);
        }
        else if (par2 == Client.Key.Enter.getKeyCode())
        {
            if (isExpanded())
            {
                // Enter does nothing while collapsed or when the selected entry has no children.
                if (((TabEntry)getItems().get(getSelectedIndex())).getChildren().size() > 0)
                {
                    TabEntry2 entry = (TabEntry2) ((TabEntry)getItems().get(getSelectedIndex())).getChildren().get(getSubSelectedIndex());
                    Client.getCommandManager().executeAll(entry.getItems());
                }
            }
        }
    }

    @Override
    public boolean mouseDragged(int x, int y)
    {
        // Dragging is blocked while the flag is off, like drawing and clicks.
        if (!Client.Module.GUI.getFlag(1))
        {
            return false;
        }
        return super.mouseDragged(x, y);
    }
}
