/*
 * Scrolling list that shows the parent screen's leftItems and rightItems as two white text columns
 * at x 10 and 220. Rows run from y 80 to 40 pixels above the bottom and are one pixel taller than
 * the font; clicks and selection are ignored.
 */
package unnamed;

class TextPairList extends ScrollList {
	final PairListScreen parent;

	public TextPairList(PairListScreen parent) {
		super(parent.mc, parent.width, parent.height, 80, parent.height - 40, parent.fontRenderer.FONT_HEIGHT + 1);
		this.parent = parent;
	}

	@Override
	protected int getSize() {
		return this.parent.leftItems.size();
	}

	@Override
	protected void elementClicked(int id, boolean doubleClick) {
		
	}

	@Override
	protected boolean isSelected(int id) {
		return false;
	}

	@Override
	protected void reload() {
		
	}

	@Override
	protected void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator) {
		// Row count comes from leftItems alone, so rightItems must hold at least as many entries.
		this.parent.fontRenderer.drawString(this.parent.leftItems.get(index), 10, y, 16777215);
		this.parent.fontRenderer.drawString(this.parent.rightItems.get(index), 220, y, 16777215);
	}

	@Override
	protected int getRowWidth() {
		return this.parent.width - 10;
	}

}
