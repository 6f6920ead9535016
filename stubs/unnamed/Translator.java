// Stand-in for the game's translation table (host, not part of this project).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Translator {

    private static final Translator instance = new Translator("en_US");

    private String language;
    private final Map<String, String> translations = new HashMap<String, String>();

    public Translator(String language) {
        this.loadLanguage(language);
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

    /** Reads the language's table (lines key=text) from the resource /lang/<language>.lang. */
    public void loadLanguage(String language) {
        this.language = language;
        this.translations.clear();
        java.io.InputStream in = Translator.class.getResourceAsStream("/lang/" + language + ".lang");
        if (in == null) {
            return;
        }
        try {
            java.util.Properties table = new java.util.Properties();
            table.load(new java.io.InputStreamReader(in, "UTF-8"));
            for (String key : table.stringPropertyNames()) {
                this.translations.put(key, table.getProperty(key));
            }
            in.close();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String translateKey(String key) {
        return this.translate(key);
    }

    public String translateNamedKey(String key) {
        // A missing key gives back key + ".name" here, whereas the game's table gives an empty
        // string.
        return this.translate(key + ".name");
    }
}
