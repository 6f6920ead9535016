// Stand-in for the game's font renderer (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

    public int FONT_HEIGHT = 9;

    public int getStringWidth(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int drawString(String text, int x, int y, int color) {
        return x + this.getStringWidth(text);
    }

    public int drawStringWithShadow(String text, int x, int y, int color) {
        return this.drawString(text, x, y, color);
    }

    public List listFormattedStringToWidth(String text, int width) {
        List lines = new ArrayList();
        lines.add(text);
        return lines;
    }

    public String trimStringToWidth(String text, int width) {
        return this.trimStringToWidth(text, width, false);
    }

    public String trimStringToWidth(String text, int width, boolean reverse) {
        return text;
    }
}
