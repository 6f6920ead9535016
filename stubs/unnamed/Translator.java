// Stand-in for the game's translation table (host, not part of this project).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Translator {

    private static final Translator instance = new Translator("en_US");

    private String language;
    private final Map<String, String> translations = new HashMap<String, String>();

    public Translator(String language) {
        this.language = language;
    }

    public static Translator getInstance() {
        return instance;
    }

    public String translate(String key) {
        String value = this.translations.get(key);
        return value == null ? key : value;
    }

    public String translate(String key, Object... args) {
        return String.format(this.translate(key), args);
    }

    public Map<String, String> getTranslations() {
        return this.translations;
    }

    public void loadLanguage(String language) {
        this.language = language;
    }

    public String translateKey(String key) {
        return this.translate(key);
    }

    public String translateNamedKey(String key) {
        return this.translate(key + ".name");
    }
}
