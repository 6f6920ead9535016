// Stand-in for the game's chat option list (host, not part of this project).
package unnamed;

public enum ChatOption {
    CHAT_VISIBILITY(false),
    CHAT_COLOR(false),
    CHAT_LINKS(false),
    CHAT_OPACITY(true),
    CHAT_LINKS_PROMPT(false);

    private final boolean slider;

    ChatOption(boolean slider) {
        this.slider = slider;
    }

    public boolean isSlider() {
        return this.slider;
    }

    public int getId() {
        return this.ordinal();
    }

    public static ChatOption getById(int id) {
        for (ChatOption option : values()) {
            if (option.getId() == id) {
                return option;
            }
        }
        return null;
    }
}
