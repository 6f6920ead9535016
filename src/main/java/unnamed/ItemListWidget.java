/*
 * Scrolling list of LeveledStat rows under a header of three sort buttons. A header click cycles
 * that column's sort state and re-sorts items with comparator, which reads sortColumn and
 * sortDirection back from this widget. Tooltips show the item name over a row's icon area, or the
 * translated column name over a header button. items and comparator are not assigned here, yet
 * getSize and sortByColumn need them.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.lwjgl.input.Mouse;

abstract class ItemListWidget extends ScrollList {
	protected int pressedButton = -1;
	protected List items;
	protected Comparator comparator;
	protected int sortColumn = -1;
	protected int sortDirection = 0;
	final ParentGui owner;

	protected ItemListWidget(ParentGui owner) {
		// The list covers y 32 to height - 64, with 20-pixel rows and a 20-pixel header.
		super(owner.mc, owner.width, owner.height, 32, owner.height - 64, 20);
		this.owner = owner;
		this.setShowSelectionBox(false);
		this.setHasListHeader(true, 20);
	}

	@Override
	protected void drawTooltips(int mouseX, int mouseY) {
		if (mouseY >= this.top && mouseY <= this.bottom) {
			int k = this.getSlotIndexAt(mouseX, mouseY);
			// l is the left edge of the row content, width / 2 - 108. Row tooltips only appear
			// over x l + 40 to l + 60.
			int l = this.owner.width / 2 - 92 - 16;
			int i1;

			if (k >= 0) {
				if (mouseX < l + 40 || mouseX > l + 40 + 20) {
					return;
				}

				LeveledStat stat = this.getStat(k);
				this.drawItemTooltip(stat, mouseX, mouseY);
			} else {
				String columnName = "";

				// Each column's 18-pixel button ends at l + 115, l + 165 or l + 215.
				if (mouseX >= l + 115 - 18 && mouseX <= l + 115) {
					columnName = this.getColumnName(0);
				} else if (mouseX >= l + 165 - 18 && mouseX <= l + 165) {
					columnName = this.getColumnName(1);
				} else {
					if (mouseX < l + 215 - 18 || mouseX > l + 215) {
						return;
					}

					columnName = this.getColumnName(2);
				}

				String text = ("" + Translator.getInstance().translateKey(columnName)).trim();

				// An empty translation shows no tooltip.
				if (text.length() > 0) {
					i1 = mouseX + 12;
					int j1 = mouseY - 12;
					int j2 = this.owner.fontRenderer.getStringWidth(text);
					this.owner.drawGradientRect(i1 - 3, j1 - 3, i1 + j2 + 3, j1 + 8 + 3, -1073741824, -1073741824);
					this.owner.fontRenderer.drawStringWithShadow(text, i1, j1, -1);
				}
			}
		}
	}

	protected abstract String getColumnName(int i);

	protected void drawItemName(LeveledStat stat, int x, int y, boolean highlighted) {
		String s1;

		if (stat != null) {
			s1 = stat.format(this.owner.statWriter.getStatValue(stat));
			// The text is right-aligned so that it ends at x.
			this.owner.drawString(this.owner.fontRenderer, s1, x - this.owner.fontRenderer.getStringWidth(s1), y + 5, highlighted ? 16777215 : 9474192);
		} else {
			s1 = "-";
			this.owner.drawString(this.owner.fontRenderer, s1, x - this.owner.fontRenderer.getStringWidth(s1), y + 5, highlighted ? 16777215 : 9474192);
		}
	}

	protected void drawItemTooltip(LeveledStat stat, int x, int y) {
		if (stat != null) {
			// The stat's level is used as the index into Item.itemsList.
			Item item = Item.itemsList[stat.getLevel()];
			String s = ("" + Translator.getInstance().translateNamedKey(item.getUnlocalizedName())).trim();

			if (s.length() > 0) {
				int i1 = x + 12;
				int j1 = y - 12;
				int j2 = this.owner.fontRenderer.getStringWidth(s);
				this.owner.drawGradientRect(i1 - 3, j1 - 3, i1 + j2 + 3, j1 + 8 + 3, -1073741824, -1073741824);
				this.owner.fontRenderer.drawStringWithShadow(s, i1, j1, -1);
			}
		}
	}

	@Override
	protected final int getSize() {
		return this.items.size();
	}

	protected final LeveledStat getStat(int index) {
		return (LeveledStat) this.items.get(index);
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick) {
	}

	@Override
	protected boolean isSelected(int index) {
		return false;
	}

	@Override
	protected void drawBackground() {
		this.owner.drawDefaultBackground();
	}

	@Override
	protected void drawListHeader(int x, int y, Tessellator tessellator) {
		// pressedButton is cleared once button 0 is released, so the pressed sprite shows only
		// while it is held.
		if (!Mouse.isButtonDown(0)) {
			this.pressedButton = -1;
		}

		if (this.pressedButton == 0) {
			this.owner.drawSprite(x + 115 - 18, y + 1, 0, 0);
		} else {
			this.owner.drawSprite(x + 115 - 18, y + 1, 0, 18);
		}

		if (this.pressedButton == 1) {
			this.owner.drawSprite(x + 165 - 18, y + 1, 0, 0);
		} else {
			this.owner.drawSprite(x + 165 - 18, y + 1, 0, 18);
		}

		if (this.pressedButton == 2) {
			this.owner.drawSprite(x + 215 - 18, y + 1, 0, 0);
		} else {
			this.owner.drawSprite(x + 215 - 18, y + 1, 0, 18);
		}

		if (this.sortColumn != -1) {
			// The sort marker sits at the active column's left edge, 79, 129 or 179. Direction 1
			// uses sprite u 36, otherwise u 18.
			int iconX = 79;
			int iconU = 18;

			if (this.sortColumn == 2) {
				iconX = 179;
			} else if (this.sortColumn == 1) {
				iconX = 129;
			}

			if (this.sortDirection == 1) {
				iconU = 36;
			}

			this.owner.drawSprite(x + iconX, y + 1, iconU, 0);
		}
	}

	@Override
	protected void headerClicked(int mouseX, int mouseY) {
		this.pressedButton = -1;

		// mouseX is relative to the header here. Each range is the same 36-pixel span that the
		// marker and button cover.
		if (mouseX >= 79 && mouseX < 115) {
			this.pressedButton = 0;
		} else if (mouseX >= 129 && mouseX < 165) {
			this.pressedButton = 1;
		} else if (mouseX >= 179 && mouseX < 215) {
			this.pressedButton = 2;
		}

		if (this.pressedButton >= 0) {
			this.sortByColumn(this.pressedButton);
			this.owner.mc.soundManager.playSound("random.click", 1.0F, 1.0F);
		}
	}

	protected void sortByColumn(int column) {
		// Clicking a new column sorts it with direction -1, a second click switches to 1, a third
		// clears sorting. The list is re-sorted even when cleared, so it returns to level order.
		if (column != this.sortColumn) {
			this.sortColumn = column;
			this.sortDirection = -1;
		} else if (this.sortDirection == -1) {
			this.sortDirection = 1;
		} else {
			this.sortColumn = -1;
			this.sortDirection = 0;
		}

		Collections.sort(this.items, this.comparator);
	}
}
