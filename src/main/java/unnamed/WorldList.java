/*
 * Scrolling list for the world selection screen, reaching the world summaries, selection, buttons
 * and labels through static accessors on WorldSelectScreen. Clicking a row makes it the selection
 * and enables delete, rename and recreate only for an in-range index; a double click on such a row
 * joins that world. Each row shows a title, a grey name and last-played line, and a mode line.
 */
package unnamed;

import java.util.Date;

class WorldList extends ScrollList
{
    final WorldSelectScreen parent;

    public WorldList(WorldSelectScreen screen) {
    	// List spans y 32 to 64 pixels above the bottom, with 36-pixel slots holding three text
    	// lines at offsets 1, 12 and 22.
    	super(screen.mc, screen.width, screen.height, 32, screen.height - 64, 36);
        this.parent = screen;
    }
    
    /**
     * returns the number of slots to be rendered
     */
    @Override
    protected int getSize()
    {
        return WorldSelectScreen.getWorldList(this.parent).size();
    }
    
    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        WorldSelectScreen.setSelected(this.parent, index);
        // The stored selection is checked after being set, so an out-of-range index is still kept
        // but leaves the buttons disabled and prevents joining.
        boolean validSelection = WorldSelectScreen.getSelectedIndex(this.parent) >= 0 && WorldSelectScreen.getSelectedIndex(this.parent) < this.getSize();
        WorldSelectScreen.deleteButton(this.parent).enabled = validSelection;
        WorldSelectScreen.renameButton(this.parent).enabled = validSelection;
        WorldSelectScreen.recreateButton(this.parent).enabled = validSelection;

        if (doubleClick && validSelection)
        {
        	this.parent.joinWorld(index);
        }
    }

    @Override
    protected boolean isSelected(int index)
    {
        return index == WorldSelectScreen.getSelectedIndex(this.parent);
    }

    @Override
    protected int getContentHeight()
    {
        // Matches the 36-pixel slot height given to the superclass; five worlds give 180 pixels of
        // content.
        return WorldSelectScreen.getWorldList(this.parent).size() * 36;
    }

    @Override
    protected void reload()
    {
        this.parent.refreshWorldList();
    }
    
    @Override
    protected void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator)
    {
        WorldSummary summary = (WorldSummary)WorldSelectScreen.getWorldList(this.parent).get(index);
        String title = summary.getFolderName();
        // A missing folder name falls back to the default name plus a one-based position, so index
        // 2 shows the default name followed by 3.
        if (title == null || MathHelper.isNullOrEmpty(title))
        {
            title = WorldSelectScreen.getDefaultName(this.parent) + " " + (index + 1);
        }

        String details = summary.getName();

        details = details + " (" + WorldSelectScreen.getDateFormat(this.parent).format(new Date(summary.getLastPlayed()));
        details = details + ")";
        String modeText = "";

        if (summary.isRequiresConversion())
        {
            modeText = WorldSelectScreen.getModeLabel(this.parent) + " " + modeText;
        }
        else
        {
            modeText = WorldSelectScreen.getGameModeNames(this.parent)[summary.getGameType().getId()];

            if (summary.isCheats())
            {
                modeText = "\u00a74" + TranslationUtil.translate("gameMode.hardcore") + "\u00a7r";
            }

            if (summary.isLocked())
            {
                modeText = modeText + ", " + TranslationUtil.translate("selectWorld.cheats");
            }
        }

        this.parent.drawString(this.parent.fontRenderer, title, x + 2, y + 1, 16777215);
        this.parent.drawString(this.parent.fontRenderer, details, x + 2, y + 12, 8421504);
        this.parent.drawString(this.parent.fontRenderer, modeText, x + 2, y + 12 + 10, 8421504);
    }
}
