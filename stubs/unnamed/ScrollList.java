// Stand-in for the game's scrolling list widget (host, not part of this project).
package unnamed;

import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class ScrollList {

    protected final Minecraft mc;
    protected int width;
    protected int height;
    protected int top;
    protected int bottom;
    protected int left;
    protected int right;
    protected final int slotHeight;
    protected int mouseX;
    protected int mouseY;
    private boolean showSelectionBox = true;
    private boolean hasListHeader;
    private int headerPadding;
    private boolean buttonDown;
    private int lastClicked = -1;
    private long lastClickTime;

    public ScrollList(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
        this.left = 0;
        this.right = width;
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int index, boolean doubleClick);

    protected abstract boolean isSelected(int index);

    protected abstract void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator);

    protected int getContentHeight() {
        return this.getSize() * this.slotHeight + this.headerPadding;
    }

    protected void reload() {
    }

    protected void drawBackground() {
    }

    protected void drawListHeader(int x, int y, Tessellator tessellator) {
    }

    protected void headerClicked(int mouseX, int mouseY) {
    }

    protected void drawTooltips(int mouseX, int mouseY) {
    }

    protected int getRowWidth() {
        return 220;
    }

    public void setShowSelectionBox(boolean show) {
        this.showSelectionBox = show;
    }

    protected void setHasListHeader(boolean hasHeader, int padding) {
        this.hasListHeader = hasHeader;
        this.headerPadding = hasHeader ? padding : 0;
    }

    /**
     * This stub maps only y to a row, with no scroll offset and no check of x, unlike the game's
     * list, which also takes its scroll amount and the row's horizontal span.
     */
    public int getSlotIndexAt(int x, int y) {
        int index = (y - this.top - this.headerPadding) / this.slotHeight;
        return y >= this.top && index >= 0 && index < this.getSize() ? index : -1;
    }

    public void registerScrollButtons(List buttonList, int upId, int downId) {
    }

    /**
     * Nothing scrolls in this stub: rows are drawn down from top with no offset, even past bottom,
     * and registerScrollButtons adds no buttons.
     */
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        // a press of the left button on a row selects it (the list polls the mouse while it is drawn)
        boolean down = org.lwjgl.input.Mouse.isCreated() && org.lwjgl.input.Mouse.isButtonDown(0);
        if (down && !this.buttonDown && mouseY < this.bottom && Math.abs(mouseX - this.width / 2) <= this.getRowWidth() / 2) {
            int index = this.getSlotIndexAt(mouseX, mouseY);
            if (index >= 0) {
                long now = Minecraft.getSystemTime();
                this.elementClicked(index, index == this.lastClicked && now - this.lastClickTime < 250L);
                this.lastClicked = index;
                this.lastClickTime = now;
            }
        }
        this.buttonDown = down;
        this.drawBackground();
        for (int i = 0; i < this.getSize(); ++i) {
            int x = this.width / 2 - this.getRowWidth() / 2;
            int y = this.top + this.headerPadding + i * this.slotHeight;
            if (this.showSelectionBox && this.isSelected(i)) {
                // the selected row: a grey frame around a black box
                DrawHelper.drawRect(x - 2, y - 2, x + this.getRowWidth() + 2, y + this.slotHeight - 2, 0xFF808080);
                DrawHelper.drawRect(x - 1, y - 1, x + this.getRowWidth() + 1, y + this.slotHeight - 3, 0xFF000000);
            }
            this.drawSlot(i, x, y, this.slotHeight - 4, Tessellator.instance);
        }
        this.drawTooltips(mouseX, mouseY);
    }
}
