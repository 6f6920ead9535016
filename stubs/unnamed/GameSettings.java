// Stand-in for the game's settings (host, not part of this project).
package unnamed;

import org.lwjgl.input.Keyboard;

public class GameSettings {

    public float soundVolume = 1.0F;
    public float musicVolume = 1.0F;
    public int guiScale;
    public int thirdPersonView;
    public boolean shadows = true;
    public boolean showDebugInfo;
    public int difficulty = 2;
    public String playerName = "Player";
    public int chatVisibility;
    public boolean chatColors = true;
    public boolean chatLinks = true;
    public boolean chatLinksPrompt = true;
    public float chatOpacity = 1.0F;
    public KeyBind forwardKey = new KeyBind("key.forward", 17);
    public KeyBind leftKey = new KeyBind("key.left", 30);
    public KeyBind backKey = new KeyBind("key.back", 31);
    public KeyBind rightKey = new KeyBind("key.right", 32);
    public KeyBind jumpKey = new KeyBind("key.jump", 57);
    public KeyBind sneakKey = new KeyBind("key.sneak", 42);
    public KeyBind inventoryKey = new KeyBind("key.inventory", 18);
    public KeyBind chatKey = new KeyBind("key.chat", 20);

    public void setOptionValue(ChatOption option, int step) {
        if (option == ChatOption.CHAT_VISIBILITY) {
            this.chatVisibility = (this.chatVisibility + step) % 3;
        } else if (option == ChatOption.CHAT_COLOR) {
            this.chatColors = !this.chatColors;
        } else if (option == ChatOption.CHAT_LINKS) {
            this.chatLinks = !this.chatLinks;
        } else if (option == ChatOption.CHAT_LINKS_PROMPT) {
            this.chatLinksPrompt = !this.chatLinksPrompt;
        }
    }

    public void setOptionFloatValue(ChatOption option, float value) {
        if (option == ChatOption.CHAT_OPACITY) {
            this.chatOpacity = value;
        }
    }

    public float getSliderValue(ChatOption option) {
        return option == ChatOption.CHAT_OPACITY ? this.chatOpacity : 0.0F;
    }

    /**
     * Gives the enum name and the raw value, while the game shows the translated option name with
     * an On or Off style label.
     */
    public String getOptionValue(ChatOption option) {
        if (option == ChatOption.CHAT_VISIBILITY) {
            return option.name() + ": " + this.chatVisibility;
        } else if (option == ChatOption.CHAT_COLOR) {
            return option.name() + ": " + this.chatColors;
        } else if (option == ChatOption.CHAT_LINKS) {
            return option.name() + ": " + this.chatLinks;
        } else if (option == ChatOption.CHAT_LINKS_PROMPT) {
            return option.name() + ": " + this.chatLinksPrompt;
        }
        return option.name() + ": " + (int) (this.chatOpacity * 100.0F) + "%";
    }

    public String getDebugString() {
        return "";
    }

    /**
     * Writes nothing here, while the game's settings save every option to its options file.
     */
    public void saveOptions() {
    }

    public static String getKeyDisplayString(int keyCode) {
        return Keyboard.getKeyName(keyCode);
    }
}
