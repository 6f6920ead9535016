/*
 * Keeps the chat lines and the sent-text history, and draws the lines above an origin the caller
 * sets. addMessage wraps text to 320 pixels and pushes each line to the front of messages,
 * trimming to 100. render walks messages from scrollPos, fading each line by its age unless the
 * chat screen is open, then draws a scrollbar while it is open. scroll, resetScroll and addMessage
 * share scrollPos and isScrolled, and getComponentAt maps a mouse position back to one entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ChatHud extends DrawHelper {
    private final Minecraft mc;
    private final List sentHistory = new ArrayList();
    /**
     * Index 0 is the newest line and is drawn lowest; the oldest entries fall off the end.
     */
    public final List messages = new ArrayList();
    private int scrollPos = 0;
    private boolean isScrolled = false;

    public ChatHud(Minecraft mc) {
        this.mc = mc;
    }

    public void render(int updateCounter) {
        // A chatVisibility of 2 hides the chat entirely.
        if (this.mc.gameSettings.chatVisibility == 2) {
            return;
        }
        byte maxLines = 10;
        boolean chatOpen = false;
        int drawnLines = 0;
        int messageCount = this.messages.size();
        // Maps chatOpacity 0..1 onto 0.1..1.0, so chat never goes fully transparent.
        float opacity = this.mc.gameSettings.chatOpacity * 0.9F + 0.1F;
        if (messageCount <= 0) {
            return;
        }

        if (this.isChatOpen()) {
            maxLines = 20;
            chatOpen = true;
        }

        // Shows at most 10 lines with the chat closed and 20 with it open, starting scrollPos
        // entries back from the newest.
        for (int line = 0; line + this.scrollPos < this.messages.size() && line < maxLines; ++line) {
            NamedIdEntry message = (NamedIdEntry) this.messages.get(line + this.scrollPos);

            if (message == null) {
                continue;
            }

            int age = updateCounter - message.getId();

            if (age < 200 || chatOpen) {
                // The fade stays at 1 until age 180 and then falls over 20 ticks. Age 190 gives
                // 0.5, squared to 0.25, which is alpha 63.
                double fade = 1.0D - age / 200.0D;
                fade *= 10.0D;

                if (fade < 0.0D) {
                    fade = 0.0D;
                }

                if (fade > 1.0D) {
                    fade = 1.0D;
                }

                fade *= fade;
                int alpha = (int) (255.0D * fade);

                if (chatOpen) {
                    alpha = 255;
                }

                alpha = (int) (alpha * opacity);
                // Counts every line that passed the age test, including lines too faint to draw,
                // and the scrollbar uses this count.
                ++drawnLines;

                if (alpha > 3) {
                    int left = 3;
                    // Each line sits 9 rows above the previous one, so lines stack upward from the
                    // origin.
                    int top = -line * 9;
                    drawRect(left, top - 1, left + 320 + 4, top + 8, alpha / 2 << 24);
                    GL11.glEnable(GL11.GL_BLEND);
                    String text = message.getName();
                    if (!this.mc.gameSettings.chatColors) {
                        text = TextUtil.stripColorCodes(text);
                    }

                    this.mc.fontRenderer.drawStringWithShadow(text, left, top, 16777215 + (alpha << 24));
                }
            }
        }

        if (chatOpen) {
            int fontHeight = this.mc.fontRenderer.FONT_HEIGHT;
            GL11.glTranslatef(0.0F, fontHeight, 0.0F);
            // Each line takes FONT_HEIGHT + 1 rows. With FONT_HEIGHT 8, 100 messages, 20 drawn and
            // scrollPos 10, total is 900 and visible is 180, giving a bar offset of 18 and a
            // length of 36.
            int totalHeight = messageCount * fontHeight + messageCount;
            int visibleHeight = drawnLines * fontHeight + drawnLines;
            int barOffset = this.scrollPos * visibleHeight / messageCount;
            int barLength = visibleHeight * visibleHeight / totalHeight;

            // When every message is already on screen the bar would fill the whole track, so it is
            // skipped.
            if (totalHeight != visibleHeight) {
                int barAlpha = barOffset > 0 ? 170 : 96;

                drawRect(0, -barOffset, 2, -barOffset - barLength, (this.isScrolled ? 13382451 : 3355562) + (barAlpha << 24));
                drawRect(2, -barOffset, 1, -barOffset - barLength, 13421772 + (barAlpha << 24));
            }
        }
    }

    public void clear() {
        this.messages.clear();
        this.sentHistory.clear();
    }

    public void addMessage(String text) {
        this.addMessage(text, 0);
    }

    public void addMessage(String text, int id) {
        boolean chatOpen = this.isChatOpen();
        boolean firstLine = true;

        // A non-zero id first removes one earlier entry with that id; id 0 never removes anything.
        if (id != 0) {
            this.removeMessage(id);
        }

        for (String line : (List<String>) this.mc.fontRenderer.listFormattedStringToWidth(text, 320)) {
            // While the chat is open and scrolled back, each new line moves scrollPos up by one,
            // so the view stays on the same messages.
            if (chatOpen && this.scrollPos > 0) {
                this.isScrolled = true;
                this.scroll(1);
            }

            // Continuation lines of a wrapped message are indented by one space.
            if (!firstLine) {
                line = " " + line;
            }

            firstLine = false;
            this.messages.add(0, new NamedIdEntry(this.mc.ingameGui.getUpdateCounter(), line, id));
        }

        // Drops the oldest lines until 100 remain.
        while (this.messages.size() > 100) {
            this.messages.remove(this.messages.size() - 1);
        }
    }

    public List getSentHistory() {
        return this.sentHistory;
    }

    public void addSentHistory(String text) {
        // Skips text equal to the last entry, so only consecutive repeats are collapsed.
        if (this.sentHistory.isEmpty() || !((String) this.sentHistory.get(this.sentHistory.size() - 1)).equals(text)) {
            this.sentHistory.add(text);
        }
    }

    public void resetScroll() {
        this.scrollPos = 0;
        this.isScrolled = false;
    }

    public void scroll(int amount) {
        this.scrollPos += amount;
        int messageCount = this.messages.size();

        // The upper clamp runs first and the floor at 0 runs last. With 30 messages, scroll(15)
        // from 0 stops at 10, and with fewer than 20 messages it always ends at 0.
        if (this.scrollPos > messageCount - 20) {
            this.scrollPos = messageCount - 20;
        }

        if (this.scrollPos <= 0) {
            this.scrollPos = 0;
            this.isScrolled = false;
        }
    }

    public ChatUrl getComponentAt(int mouseX, int mouseY) {
        if (!this.isChatOpen()) {
            return null;
        }

        ScaledResolution resolution = new ScaledResolution(this.mc.gameSettings, this.mc.displayWidth, this.mc.displayHeight);
        int scale = resolution.getScaleFactor();
        // Converts to scaled GUI units, then offsets by the chat's left margin of 3 and 40 rows.
        int chatX = mouseX / scale - 3;
        int chatY = mouseY / scale - 40;

        if (chatX >= 0 && chatY >= 0) {
            int visibleLines = Math.min(20, this.messages.size());

            if (chatX <= 320 && chatY < this.mc.fontRenderer.FONT_HEIGHT * visibleLines + visibleLines) {
                // Each row band is FONT_HEIGHT + 1 tall, and scrollPos is added to turn the row
                // into a list index.
                int index = chatY / (this.mc.fontRenderer.FONT_HEIGHT + 1) + this.scrollPos;
                return new ChatUrl(this.mc.fontRenderer, (NamedIdEntry) this.messages.get(index), chatX, chatY - (index - this.scrollPos) * this.mc.fontRenderer.FONT_HEIGHT + index);
            }
            return null;
        }
        return null;
    }

    public void addFormattedMessage(String key, Object[] args) {
        this.addMessage(Translator.getInstance().translate(key, args));
    }

    public boolean isChatOpen() {
        return this.mc.currentScreen instanceof ChatScreen;
    }

    public void removeMessage(int id) {
        Iterator iterator = this.messages.iterator();

        while (iterator.hasNext()) {
            NamedIdEntry message = (NamedIdEntry) iterator.next();

            // Only the first entry whose getCount() equals id is removed.
            if (message.getCount() == id) {
                iterator.remove();
                return;
            }
        }
    }
}
