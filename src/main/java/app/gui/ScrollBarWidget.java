/*
 * Vertical scroll bar over a shared list that turns the thumb position into the index of the first
 * visible item. height2 is how many items fit; when the list is longer, the thumb is half the
 * track tall and can be dragged, otherwise it fills the track and stays at the top. mouseClicked
 * records where inside the thumb the press landed and starts the drag. showTooltip moves the thumb
 * within the track from the mouse position, then recomputes scrollIndex. reset ends the drag, and
 * getScrollIndex clamps the stored index into the list's range each time it is read.
 */
package app.gui;

import java.util.List;

public class ScrollBarWidget extends ClickableWidget
{
    private List items;
    private boolean dragging;
    /**
     * Absolute screen y of the thumb's top, while x and y of the widget itself are offsets from
     * the parent.
     */
    private double thumbY;
    private int dragStartY;
    private int scrollIndex = 0;
    /**
     * Item-count threshold, read back through getHeight3.
     */
    private int height2;

    public ScrollBarWidget(Widget parent, List items, int x, int y, int width, int height, int height2)
    {
        this.setParent(parent);
        this.setItems(items);
        this.setX(x);
        this.setY(y);
        this.setWidth(width);
        this.setHeight(height);
        this.setHeight2(height2);
        // The top of the track is the parent's y plus this offset plus 2, taken from the parent's
        // position at construction.
        this.setThumbY(getParent().getY() + this.getY() + 2);
    }

    public List getItems()
    {
        return items;
    }

    public void setItems(List items)
    {
        this.items = items;
    }

    public boolean isDragging()
    {
        return dragging;
    }

    public void setDragging(boolean dragging)
    {
        this.dragging = dragging;
    }

    public double getThumbY()
    {
        return thumbY;
    }

    public void setThumbY(double thumbY)
    {
        this.thumbY = thumbY;
    }

    public int getDragStartY()
    {
        return dragStartY;
    }

    public void setDragStartY(int dragStartY)
    {
        this.dragStartY = dragStartY;
    }

    /**
     * The checks run in order, so an empty list gives size-1 = -1 and the method returns -1, not
     * 0.
     */
    public int getScrollIndex()
    {
        // Clamp to the list's bounds
        if (scrollIndex < 0)
        {
            scrollIndex = 0;
        }
        else if (scrollIndex > this.getItems().size() - 1)
        {
            scrollIndex = this.getItems().size() - 1;
        }
        return scrollIndex;
    }

    public void setScrollIndex(int scrollIndex)
    {
        this.scrollIndex = scrollIndex;
    }

    public int getHeight3()
    {
        return height2;
    }

    public void setHeight2(int height2)
    {
        this.height2 = height2;
    }

    @Override
    public void render()
    {
        // Reset the thumb to the top when every item fits
        this.setThumbY(this.getItems().size() > this.getHeight3() ? getThumbY() : getParent().getY() + this.getY() + 2);
        drawRect(this.getWidth(), this.getHeight(), this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY() + 0, (int)(0x40 << 24) + 0xFFFFFF);
        drawRect(this.getWidth() - 2, this.getHeight() - 2, this.getParent().getX() + this.getX() + 1, this.getParent().getY() + this.getY() + 1, -872415232);
        // The thumb is height/2 tall when scrolling is possible, otherwise height-4.
        drawRect(this.getWidth() - 4, this.getItems().size() > this.getHeight3() ? this.getHeight() / 2 :  this.getHeight() - 4, this.getParent().getX() + this.getX() + 2, (int)this.getThumbY(), (int)(0x40 << 24) + 0xFFFFFF);
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY)
    {
        // A drag only starts when the list has more items than fit.
        if (contains(mouseX, mouseY, this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY(), this.getWidth(), this.getHeight()) && this.getItems().size() > this.getHeight3())
        {
            // Keeps the grab offset so the thumb does not jump to put its top under the cursor.
            this.setDragStartY((int)(mouseY - this.getThumbY()));
            this.setDragging(true);
        }
        return super.mouseClicked(mouseX, mouseY);
    }

    @Override
    public void reset()
    {
        this.setDragging(false);
        super.reset();
    }

    @Override
    public void showTooltip(int mouseX, int mouseY)
    {
        // While the parent reports pressed, the thumb snaps back to the top and drag movement is
        // skipped.
        if (getParent().isPressed())
        {
            this.setThumbY(getParent().getY() + this.getY() + 2);
        }
        if (this.isDragging() && !getParent().isPressed())
        {
            // The thumb's top is kept between base+2 and base+height-height/2-2. For height 115,
            // half is 57, giving a range of base+2 to base+56.
            if (mouseY - this.getDragStartY() < getParent().getY() + this.getY() + 2)
            {
                this.setThumbY(getParent().getY() + this.getY() + 2);
            }
            else if (mouseY - this.getDragStartY() > getParent().getY() + this.getY() + this.getHeight() - this.getHeight() / 2 - 2)
            {
                this.setThumbY(getParent().getY() + this.getY() + this.getHeight() - this.getHeight() / 2 - 2);
            }
            else
            {
                this.setThumbY(mouseY - this.getDragStartY());
            }
        }
        // For height 115 the track length is 115-57-4 = 54, the full distance the thumb can
        // travel.
        double trackLength = (double)(this.getHeight() - this.getHeight() / 2 - 4);
        double thumbOffset = (double)(this.getThumbY() - (getParent().getY() + this.getY() + 2));

        if (thumbOffset == 0)
        {
            this.setScrollIndex(0);
        }
        else
        {
            // Scales the thumb offset to the list size, then subtracts the threshold. With 20
            // items, threshold 8 and offset 54, the index is 20-8 = 12; at offset 27 it is 10-8 =
            // 2. Small offsets go negative and are clamped to 0 on read.
            this.setScrollIndex((int)(this.getItems().size() * (thumbOffset / trackLength)) - this.getHeight3());
        }
        super.showTooltip(mouseX, mouseY);
    }
}
