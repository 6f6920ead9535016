/*
 * Orders LeveledStat rows by the value of their stat in the widget's sort column, scaled by its
 * direction. Rows with no stat for that column go last, and ties or no active column fall back to
 * level order.
 */
package unnamed;

import java.util.Comparator;

class ItemOrderComparator implements Comparator {
	final ParentGui gui;
	final ItemListWidget sorter;

	ItemOrderComparator(ItemListWidget sorter, ParentGui gui) {
		this.sorter = sorter;
		this.gui = gui;
	}

	public int compareItems(LeveledStat first, LeveledStat second) {
		int i = first.getLevel();
		int j = second.getLevel();
		Stat stat1 = null;
		Stat stat2 = null;

		if (this.sorter.sortColumn == 0) {
			stat1 = StatList.firstColumnStats[i];
			stat2 = StatList.firstColumnStats[j];
		} else if (this.sorter.sortColumn == 1) {
			stat1 = StatList.secondColumnStats[i];
			stat2 = StatList.secondColumnStats[j];
		} else if (this.sorter.sortColumn == 2) {
			stat1 = StatList.thirdColumnStats[i];
			stat2 = StatList.thirdColumnStats[j];
		}

		// When both stats are null the rows are ordered by level.
		if (stat1 != null || stat2 != null) {
			if (stat1 == null) {
				return 1;
			}

			if (stat2 == null) {
				return -1;
			}

			int k = this.sorter.owner.statWriter.getStatValue(stat1);
			int l = this.sorter.owner.statWriter.getStatValue(stat2);

			if (k != l) {
				// With values 5 and 9 and direction -1 the result is 4, so the 9 row comes first.
				return (k - l) * this.sorter.sortDirection;
			}
		}

		return i - j;
	}

	public int compare(Object first, Object second) {
		return this.compareItems((LeveledStat) first, (LeveledStat) second);
	}
}
