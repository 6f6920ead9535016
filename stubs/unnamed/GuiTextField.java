// Stand-in for the game's text field widget (host, not part of this project).
package unnamed;

public class GuiTextField extends DrawHelper {

    private final FontRenderer fontRenderer;
    public int x;
    public int y;
    public int width;
    public int height;
    private String text = "";
    private int maxStringLength = 32;
    private int cursorPosition;
    private boolean focused;
    private boolean canLoseFocus = true;
    private boolean enableBackgroundDrawing = true;

    public GuiTextField(FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Empty here, so the cursor never blinks, while the game's field counts ticks for the
     * blinking.
     */
    public void updateCursorCounter() {
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text.length() > this.maxStringLength ? text.substring(0, this.maxStringLength) : text;
        this.cursorPosition = this.text.length();
    }

    /**
     * Inserts any text, with no character filter and no selection, unlike the game's field;
     * setText then cuts the result to the maximum length.
     */
    public void writeText(String input) {
        String s = this.text.substring(0, this.cursorPosition) + input + this.text.substring(this.cursorPosition);
        int pos = this.cursorPosition + input.length();
        this.setText(s);
        this.cursorPosition = Math.min(pos, this.text.length());
    }

    public void deleteFromCursor(int count) {
        int a = Math.max(0, Math.min(this.cursorPosition, this.cursorPosition + count));
        int b = Math.min(this.text.length(), Math.max(this.cursorPosition, this.cursorPosition + count));
        this.text = this.text.substring(0, a) + this.text.substring(b);
        this.cursorPosition = a;
    }

    /**
     * Only a negative count moves here, and only one word back, while the game's field also moves
     * forward and over several words.
     */
    public int findWordPosition(int count, int start, boolean skipSpaces) {
        int pos = start;
        if (count < 0) {
            while (pos > 0 && this.text.charAt(pos - 1) == ' ') {
                --pos;
            }
            while (pos > 0 && this.text.charAt(pos - 1) != ' ') {
                --pos;
            }
        }
        return pos;
    }

    public int getCursorPosition() {
        return this.cursorPosition;
    }

    public boolean handleKeyTyped(char typedChar, int keyCode) {
        if (!this.focused) {
            return false;
        }
        if (keyCode == 14) {
            if (this.cursorPosition > 0) {
                this.deleteFromCursor(-1);
            }
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127) {
            this.writeText(Character.toString(typedChar));
            return true;
        }
        return false;
    }

    public void handleMouseClick(int mouseX, int mouseY, int button) {
        boolean inside = mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
        if (this.canLoseFocus || inside) {
            this.setFocused(inside);
        }
    }

    public void drawTextBox() {
        if (this.enableBackgroundDrawing) {
            drawRect(this.x - 1, this.y - 1, this.x + this.width + 1, this.y + this.height + 1, -6250336);
            drawRect(this.x, this.y, this.x + this.width, this.y + this.height, -16777216);
        }
        if (this.fontRenderer != null) {
            // what fits the field, scrolled so that the cursor stays in view
            String shown = this.fontRenderer.trimStringToWidth(this.text.substring(0, this.cursorPosition), this.width - 8, true);
            shown = this.fontRenderer.trimStringToWidth(shown + this.text.substring(this.cursorPosition), this.width - 8);
            this.fontRenderer.drawStringWithShadow(shown, this.x + 4, this.y + (this.height - 8) / 2, 14737632);
        }
    }

    public void setMaxStringLength(int length) {
        this.maxStringLength = length;
    }

    public void setEnableBackgroundDrawing(boolean enable) {
        this.enableBackgroundDrawing = enable;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return this.focused;
    }

    public void setCanLoseFocus(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }
}
