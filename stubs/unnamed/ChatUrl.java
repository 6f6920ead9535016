// Stand-in for the game's clicked chat word (host, not part of this project).
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public class ChatUrl {

    private final FontRenderer fontRenderer;
    private final NamedIdEntry line;
    private final int x;
    private final int y;

    public ChatUrl(FontRenderer fontRenderer, NamedIdEntry line, int x, int y) {
        this.fontRenderer = fontRenderer;
        this.line = line;
        this.x = x;
        this.y = y;
    }

    public String getWord() {
        String text = this.line.getName();
        int start = 0;
        for (String word : text.split(" ", -1)) {
            int end = start + this.fontRenderer.getStringWidth(word);
            if (this.x >= start && this.x <= end) {
                return word;
            }
            start = end + this.fontRenderer.getStringWidth(" ");
        }
        return "";
    }

    public URI toUri() {
        String word = this.getWord();
        if (!word.startsWith("http://") && !word.startsWith("https://")) {
            return null;
        }
        try {
            return new URI(word);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
