// Stand-in for the game's font renderer (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

    public int FONT_HEIGHT = 9;

    public int getStringWidth(String text) {
        // Every character counts 6 pixels here, formatting codes included, while the game's
        // renderer adds up per-glyph widths and skips those codes.
        return text == null ? 0 : text.length() * 6;
    }

    public int drawString(String text, int x, int y, int color) {
        return x + this.getStringWidth(text);
    }

    public int drawStringWithShadow(String text, int x, int y, int color) {
        return this.drawString(text, x, y, color);
    }

    /** The text wrapped at spaces to the width. */
    public List listFormattedStringToWidth(String text, int width) {
        List lines = new ArrayList();
        String line = null;
        // This wraps only at spaces, so a word wider than the width stays whole on its own line,
        // while the game's renderer breaks it.
        for (String word : text.split(" ")) {
            if (line != null && this.getStringWidth(line + " " + word) > width) {
                lines.add(line);
                line = null;
            }
            line = line == null ? word : line + " " + word;
        }
        lines.add(line);
        return lines;
    }

    public String trimStringToWidth(String text, int width) {
        return this.trimStringToWidth(text, width, false);
    }

    /** As much of the text as fits the width, from its start (or from its end when reverse). */
    public String trimStringToWidth(String text, int width, boolean reverse) {
        int length = 0;
        while (length < text.length() && this.getStringWidth(reverse ? text.substring(text.length() - length - 1) : text.substring(0, length + 1)) <= width) {
            length++;
        }
        return reverse ? text.substring(text.length() - length) : text.substring(0, length);
    }
}
