package app.gui;

import java.util.Arrays;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.DrawHelper;
import unnamed.FontRenderer;
import unnamed.FontUtils;
import unnamed.GuiScreen;
import unnamed.Tessellator;

/**
 * Single-line editable text box drawn with the font renderer. It always displays its content as
 * one asterisk per character. The cursor and selectionEnd are kept between 0 and the text length
 * by setCursorPosition and setSelectionEnd.
 */
public class TextField extends DrawHelper
{
    private final int originX;
    private final int originY;
    private final int width;
    private final int height;
    
    private final FontRenderer fontRenderer;
    
    /** Has the current text being edited on the textbox. */
    private String text = "";
    private int maxLength = 32;
    private int cursorTicks;
    
    /** if true the textbox can lose focus by clicking elsewhere on the screen */
    private boolean focusOnClick;
    
    /** If this value is true along with isEnabled, keyTyped will process the keys. */
    public boolean focused;
    
    /** If this value is true along with isFocused, keyTyped will process the keys. */
    private boolean enabled;
    
    /** The current character index that should be used as start of the rendered text. */
    private int scrollOffset;
    
    private int cursorPosition;
    
    /** other selection position, maybe the same as the cursor */
    private int selectionEnd;
    
    private int enabledColor;
    private int disabledColor;
    
    /** True if the border and background of this textbox are drawn */
    private boolean drawBackground;
    
    /**
     * Default colours are 0xE0E0E0 when enabled and 0x707070 when disabled.
     */
    public TextField(FontRenderer fontRenderer, int x, int y, int width, int height)
    {
        this.focusOnClick = true;
        this.focused = false;
        this.enabled = true;
        this.scrollOffset = 0;
        this.cursorPosition = 0;
        this.selectionEnd = 0;
        this.enabledColor = 14737632;
        this.disabledColor = 7368816;
        this.drawBackground = true;
        this.fontRenderer = fontRenderer;
        this.originX = x;
        this.originY = y;
        this.width = width;
        this.height = height;
    }
    
    /**
     * Increments the cursor counter
     */
    public void tick()
    {
        ++this.cursorTicks;
    }
    
    /**
     * Sets the text of the textbox
     */
    public void setText(String newText)
    {
        // Input longer than maxLength is cut to its first maxLength characters. The cursor then
        // goes to the end and any selection is cleared.
        if (newText.length() > this.maxLength)
            this.text = newText.substring(0, this.maxLength);
        else
            this.text = newText;
            
        this.moveCursorToEnd();
    }
    
    /**
     * Returns the contents of the textbox
     */
    public String getText()
    {
        return this.text;
    }
    
    /**
     * returns the text between the cursor and selectionEnd
     */
    public String getSelectedText()
    {
        // The cursor may sit on either side of selectionEnd, so the smaller index is taken as the
        // start and the larger as the end.
        int start = this.cursorPosition >= this.selectionEnd ? this.selectionEnd : this.cursorPosition;
        int end = this.cursorPosition >= this.selectionEnd ? this.cursorPosition : this.selectionEnd;
        return this.text.substring(start, end);
    }
    
    /**
     * replaces selected text, or inserts text at the position on the cursor
     */
    public void writeText(String input)
    {
        String result = "";
        // Unprintable characters are removed before the length cap is applied, so they never use
        // up space.
        String filtered = FontUtils.stripUnprintable(input);
        // Normalised selection bounds. With no selection, start equals end and the input is
        // inserted at the cursor.
        int start = this.cursorPosition >= this.selectionEnd ? this.selectionEnd : this.cursorPosition;
        int end = this.cursorPosition >= this.selectionEnd ? this.cursorPosition : this.selectionEnd;
        int space = this.maxLength - this.text.length() - (start - this.selectionEnd);
        int inserted = 0;
        
        if (this.text.length() > 0)
            result = result + this.text.substring(0, start);
            
        // Only as many filtered characters as space allows are kept. The rest of the input is
        // dropped.
        if (space < filtered.length())
        {
            result = result + filtered.substring(0, space);
            inserted = space;
        }
        else
        {
            result = result + filtered;
            inserted = filtered.length();
        }
        
        // The text after the selection is re-attached only when something follows it.
        if (this.text.length() > 0 && end < this.text.length())
            result = result + this.text.substring(end);
            
        this.text = result;
        // moveCursorBy counts from selectionEnd, so this offset lands the cursor at start +
        // inserted. For example, start 2, selectionEnd 5 and 3 inserted gives 5 + (2 - 5 + 3) = 5.
        this.moveCursorBy(start - this.selectionEnd + inserted);
    }
    
    /**
     * Deletes the specified number of words starting at the cursor position. Negative numbers will delete words left of
     * the cursor.
     */
    public void deleteWords(int count)
    {
        // An active selection is deleted as a whole, whatever count is. Otherwise the span up to
        // the count-th word boundary is removed.
        if (this.text.length() != 0)
            if (this.selectionEnd != this.cursorPosition)
                this.writeText("");
            else
                this.deleteChars(this.getWordPosition(count) - this.cursorPosition);
    }
    
    /**
     * delete the selected text, otherwerwise deletes characters from either side of the cursor, params: count
     */
    public void deleteChars(int count)
    {
        // An active selection is removed as a whole and count is ignored. On empty text nothing
        // happens.
        if (this.text.length() != 0)
            if (this.selectionEnd != this.cursorPosition)
                this.writeText("");
            else
            {
                boolean backwards = count < 0;
                // A span reaching past either end is clipped by the checks below. For example,
                // cursor 1 with count -3 gives from = -2, so no prefix is kept.
                int from = backwards ? this.cursorPosition + count : this.cursorPosition;
                int to = backwards ? this.cursorPosition : this.cursorPosition + count;
                String s = "";
                
                if (from >= 0)
                    s = this.text.substring(0, from);
                    
                if (to < this.text.length())
                    s = s + this.text.substring(to);
                    
                this.text = s;
                
                // Only a backward delete moves the cursor, and setCursorPosition clamps it at 0. A
                // forward delete leaves the cursor where it is.
                if (backwards)
                    this.moveCursorBy(count);
            }
    }
    
    /**
     * Returns the position of the n-th word boundary from the cursor; negative counts search to the left.
     */
    public int getWordPosition(int count)
    {
        return this.findWordBoundary(count, this.getCursorPosition());
    }
    
    /**
     * Returns the position of the n-th word boundary from the given position; negative counts search to the left.
     */
    public int findWordBoundary(int count, int start)
    {
        // Character 32 is a space. Only spaces separate words here.
        int position = start;
        boolean backwards = count < 0;
        int total = Math.abs(count);
        
        for (int i = 0; i < total; ++i)
            if (backwards)
            {
                // Going left, skip the spaces first and then the word, ending at the start of the
                // previous word.
                while (position > 0 && this.text.charAt(position - 1) == 32)
                    --position;
                    
                while (position > 0 && this.text.charAt(position - 1) != 32)
                    --position;
            }
            else
            {
                int length = this.text.length();
                // Going right, jump to the next space and then past the run of spaces. For
                // example, in "ab cd", 0 moves to 3. With no space left, the position becomes the
                // text length.
                position = this.text.indexOf(32, position);
                
                if (position == -1)
                    position = length;
                else
                    while (position < length && this.text.charAt(position) == 32)
                        ++position;
            }
            
        return position;
    }
    
    /**
     * Moves the text cursor by a specified number of characters and clears the selection
     */
    public void moveCursorBy(int amount)
    {
        // Counts from selectionEnd, not cursorPosition, and collapses any selection to the new
        // point.
        this.setCursorPosition(this.selectionEnd + amount);
    }
    
    /**
     * sets the position of the cursor to the provided index
     */
    public void setCursorPosition(int position)
    {
        this.cursorPosition = position;
        int length = this.text.length();
        
        if (this.cursorPosition < 0)
            this.cursorPosition = 0;
            
        if (this.cursorPosition > length)
            this.cursorPosition = length;
            
        // Moving the cursor always clears the selection and lets the scroll offset follow.
        this.setSelectionEnd(this.cursorPosition);
    }
    
    /**
     * sets the cursors position to the beginning
     */
    public void moveCursorToStart()
    {
        this.setCursorPosition(0);
    }
    
    /**
     * sets the cursors position to after the text
     */
    public void moveCursorToEnd()
    {
        this.setCursorPosition(this.text.length());
    }
    
    /**
     * Call this method from your GuiScreen to process the keys into the textbox
     */
    public boolean keyTyped(char typedChar, int keyCode)
    {
        // Input is consumed only while the field is both enabled and focused. The return value
        // tells the caller whether the key was used.
        if (!this.enabled || !this.focused)
            return false;
        else
            switch (typedChar)
            {
                // Control characters 1, 3, 22 and 24 are the characters Ctrl+A, Ctrl+C, Ctrl+V and
                // Ctrl+X produce. They are checked before key codes, so these combinations never
                // reach the second switch.
                case 1:
                    this.moveCursorToEnd();
                    // Select all: the cursor goes to the end and the anchor goes to 0.
                    this.setSelectionEnd(0);
                    return true;
                    
                case 3:
                    return true;
                    
                case 22:
                    this.writeText(GuiScreen.getClipboardString());
                    return true;
                    
                case 24:
                    this.writeText("");
                    return true;
            }
            
        switch (keyCode)
        {
            case Keyboard.KEY_BACK:
                if (GuiScreen.isCtrlKeyDown())
                    this.deleteWords(-1);
                else
                    this.deleteChars(-1);
                    
                return true;
                
            case Keyboard.KEY_HOME:
                if (GuiScreen.isShiftKeyDown())
                    this.setSelectionEnd(0);
                else
                    this.moveCursorToStart();
                    
                return true;
                
            case Keyboard.KEY_LEFT:
                // With Shift, only selectionEnd moves. The cursor stays fixed as the other end of
                // the selection.
                if (GuiScreen.isShiftKeyDown())
                    if (GuiScreen.isCtrlKeyDown())
                        this.setSelectionEnd(this.findWordBoundary(-1, this.getSelectionEnd()));
                    else
                        this.setSelectionEnd(this.getSelectionEnd() - 1);
                else if (GuiScreen.isCtrlKeyDown())
                    this.setCursorPosition(this.getWordPosition(-1));
                else
                    this.moveCursorBy(-1);
                    
                return true;
                
            case Keyboard.KEY_RIGHT:
                if (GuiScreen.isShiftKeyDown())
                    if (GuiScreen.isCtrlKeyDown())
                        this.setSelectionEnd(this.findWordBoundary(1, this.getSelectionEnd()));
                    else
                        this.setSelectionEnd(this.getSelectionEnd() + 1);
                else if (GuiScreen.isCtrlKeyDown())
                    this.setCursorPosition(this.getWordPosition(1));
                else
                    this.moveCursorBy(1);
                    
                return true;
                
            case Keyboard.KEY_END:
                if (GuiScreen.isShiftKeyDown())
                    this.setSelectionEnd(this.text.length());
                else
                    this.moveCursorToEnd();
                    
                return true;
                
            case Keyboard.KEY_DELETE:
                if (GuiScreen.isCtrlKeyDown())
                    this.deleteWords(1);
                else
                    this.deleteChars(1);
                    
                return true;
                
            default:
                // Any other key inserts its character only if it is printable. Otherwise the key
                // is reported as not handled.
                if (FontUtils.isPrintable(typedChar))
                {
                    this.writeText(Character.toString(typedChar));
                    return true;
                }
                
                return false;
        }
    }
    
    /**
     * Args: x, y, buttonClicked
     */
    public void mouseClicked(int mouseX, int mouseY, int button)
    {
        // The hit test is half-open: the left and top edges count as inside, the right and bottom
        // edges do not.
        boolean inside = mouseX >= this.originX && mouseX < this.originX + this.width && mouseY >= this.originY && mouseY < this.originY + this.height;
        // When focusOnClick is set, every click refocuses the field: focused if inside and
        // enabled, unfocused otherwise.
        if (this.focusOnClick)
            this.setFocused(this.enabled && inside);
            
        if (this.focused && button == 0)
        {
            int offsetX = mouseX - this.originX;
            // Subtracts the same 4-pixel padding that render adds before the text when the
            // background is drawn.
            if (this.drawBackground)
                offsetX -= 4;
                
            String visible = this.fontRenderer.trimStringToWidth(this.mask(this.text.substring(this.scrollOffset)), this.getInnerWidth());
            // The length of the string trimStringToWidth returns for the click offset, plus scrollOffset,
            // becomes the cursor index.
            this.setCursorPosition(this.fontRenderer.trimStringToWidth(visible, offsetX).length() + this.scrollOffset);
        }
    }
    
    /**
     * Draws the textbox
     */
    public void render()
    {
        if (this.isBackgroundDrawn())
        {
            // A 1-pixel border (0xFFA0A0A0) drawn around an opaque black fill.
            DrawHelper.drawRect(this.originX - 1, this.originY - 1, this.originX + this.width + 1, this.originY + this.height + 1, -6250336);
            DrawHelper.drawRect(this.originX, this.originY, this.originX + this.width, this.originY + this.height, -16777216);
        }
        
        int color = this.enabled ? this.enabledColor : this.disabledColor;
        int cursorOffset = this.cursorPosition - this.scrollOffset;
        int selectionOffset = this.selectionEnd - this.scrollOffset;
        // The masked text (one asterisk per character) from scrollOffset onward, as far as
        // trimStringToWidth keeps it within the inner width.
        String visible = this.fontRenderer.trimStringToWidth(this.mask(this.text.substring(this.scrollOffset)), this.getInnerWidth());
        boolean cursorVisible = cursorOffset >= 0 && cursorOffset <= visible.length();
        // The cursor blinks with a 12-tick period: shown for 6 ticks, hidden for 6. setFocused
        // restarts the count.
        boolean drawCursor = this.focused && this.cursorTicks / 6 % 2 == 0 && cursorVisible;
        int textX = this.drawBackground ? this.originX + 4 : this.originX;
        // Centres an 8-pixel band vertically. For example, height 20 gives an offset of 6.
        int textY = this.drawBackground ? this.originY + (this.height - 8) / 2 : this.originY;
        int drawX = textX;
        
        // The selection highlight is clamped to the visible text.
        if (selectionOffset > visible.length())
            selectionOffset = visible.length();
            
        if (visible.length() > 0)
        {
            String beforeCursor = cursorVisible ? visible.substring(0, cursorOffset) : visible;
            drawX = this.fontRenderer.drawString(beforeCursor, drawX, textY, color);
        }
        
        // A thin vertical line is used when the cursor is inside the text or the field is full. At
        // the end of shorter text an underscore is drawn instead.
        boolean lineCursor = this.cursorPosition < this.text.length() || this.text.length() >= this.getMaxLength();
        int cursorX = drawX;
        
        if (!cursorVisible)
        {
            // A cursor scrolled out of view is pinned to the right edge if it lies past the
            // window, otherwise to the left edge.
            cursorX = cursorOffset > 0 ? textX + this.width : textX;
        }
        else if (lineCursor)
        {
            cursorX = drawX - 1;
            // The line cursor takes up one pixel, so the rest of the text starts one pixel further
            // left.
            --drawX;
        }
        
        if (visible.length() > 0 && cursorVisible && cursorOffset < visible.length())
            this.fontRenderer.drawString(visible.substring(cursorOffset), drawX, textY, color);
            
        if (drawCursor)
            if (lineCursor)
            {
                DrawHelper.drawRect(cursorX, textY - 1, cursorX + 1, textY + 1 + this.fontRenderer.FONT_HEIGHT, -3092272);
            }
            else
            {
                this.fontRenderer.drawString("_", cursorX, textY, color);
            }
            
        if (selectionOffset != cursorOffset)
        {
            int selectionX = textX + this.fontRenderer.getStringWidth(visible.substring(0, selectionOffset));
            this.drawSelectionBox(cursorX, textY - 1, selectionX - 1, textY + 1 + this.fontRenderer.FONT_HEIGHT);
        }
    }
    
    /**
     * draws the inverted highlight over the selected text
     */
    private void drawSelectionBox(int x1, int y1, int x2, int y2)
    {
        int temp;
        
        // The corners are swapped so that x1 >= x2 and y1 >= y2, whichever order the caller
        // passes.
        if (x1 < x2)
        {
            temp = x1;
            x1 = x2;
            x2 = temp;
        }
        
        if (y1 < y2)
        {
            temp = y1;
            y1 = y2;
            y2 = temp;
        }
        
        Tessellator tessellator = Tessellator.instance;
        GL11.glColor4f(0.0F, 0.0F, 255.0F, 255.0F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_COLOR_LOGIC_OP);
        // GL_OR_REVERSE combines the drawn colour with the pixels already on screen, so the result
        // depends on the text underneath.
        GL11.glLogicOp(GL11.GL_OR_REVERSE);
        tessellator.startDrawingQuads();
        tessellator.addVertex(x1, y2, 0.0D);
        tessellator.addVertex(x2, y2, 0.0D);
        tessellator.addVertex(x2, y1, 0.0D);
        tessellator.addVertex(x1, y1, 0.0D);
        tessellator.draw();
        // Logic op is turned off and texturing back on, so later drawing is unaffected.
        GL11.glDisable(GL11.GL_COLOR_LOGIC_OP);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
    
    /**
     * Sets the maximum length for the text in this textbox. If the current text is longer than this length, the current
     * text will be trimmed.
     */
    public void setMaxLength(int length)
    {
        this.maxLength = length;
        
        // Shortening the limit trims existing text right away. The cursor is not moved here.
        if (this.text.length() > length)
            this.text = this.text.substring(0, length);
    }
    
    /**
     * returns the maximum number of character that can be contained in this textbox
     */
    public int getMaxLength()
    {
        return this.maxLength;
    }
    
    /**
     * returns the current position of the cursor
     */
    public int getCursorPosition()
    {
        return this.cursorPosition;
    }
    
    /**
     * Returns whether the border and background of this textbox are drawn
     */
    public boolean isBackgroundDrawn()
    {
        return this.drawBackground;
    }
    
    /**
     * Sets whether the border and background of this textbox are drawn
     */
    public void setBackgroundDrawn(boolean drawBackground)
    {
        this.drawBackground = drawBackground;
    }
    
    /**
     * Setter for the focused field
     */
    public void setFocused(boolean focused)
    {
        // Gaining focus restarts the blink count, so the cursor shows at once.
        if (focused && !this.focused)
            this.cursorTicks = 0;
            
        this.focused = focused;
    }
    
    /**
     * getter for the focused field
     */
    public boolean isFocused()
    {
        return this.focused;
    }
    
    public int getSelectionEnd()
    {
        return this.selectionEnd;
    }
    
    /**
     * Returns the width of the textbox depending on if background drawing is enabled.
     */
    public int getInnerWidth()
    {
        // 8 is the 4-pixel padding on each side used when the background is drawn.
        return this.isBackgroundDrawn() ? this.width - 8 : this.width;
    }
    
    private String mask(String s)
    {
        char[] chars = new char[s.length()];
        Arrays.fill(chars, '*');
        return new String(chars);
    }
    
    /**
     * Sets the position of the selection anchor (i.e. position the selection was started at)
     */
    public void setSelectionEnd(int position)
    {
        // Clamps the anchor into 0..text length, then scrolls so that it stays visible.
        int length = this.text.length();
        
        if (position > length)
            position = length;
            
        if (position < 0)
            position = 0;
            
        this.selectionEnd = position;
        
        if (this.fontRenderer != null)
        {
            if (this.scrollOffset > length)
                this.scrollOffset = length;
                
            int innerWidth = this.getInnerWidth();
            String visible = this.fontRenderer.trimStringToWidth(this.mask(this.text.substring(this.scrollOffset)), innerWidth);
            int visibleEnd = visible.length() + this.scrollOffset;
            
            if (position == this.scrollOffset)
                this.scrollOffset -= this.fontRenderer.trimStringToWidth(this.mask(this.text), innerWidth, true).length();
                
            // Scrolls just far enough to bring the anchor into view. For example, scrollOffset 0,
            // visibleEnd 10 and position 13 give scrollOffset 3.
            if (position > visibleEnd)
                this.scrollOffset += position - visibleEnd;
            else if (position <= this.scrollOffset)
                this.scrollOffset -= this.scrollOffset - position;
                
            // The final offset is kept within 0..text length.
            if (this.scrollOffset < 0)
                this.scrollOffset = 0;
                
            if (this.scrollOffset > length)
                this.scrollOffset = length;
        }
    }
    
    /**
     * if true the textbox can lose focus by clicking elsewhere on the screen
     */
    public void setFocusOnClick(boolean focusOnClick)
    {
        this.focusOnClick = focusOnClick;
    }
}
