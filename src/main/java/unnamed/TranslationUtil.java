/*
 * Static shortcuts that forward message keys, with optional format arguments, to the one
 * Translator instance fetched when the class loads.
 */
package unnamed;

public class TranslationUtil {
	
	private static Translator translator = Translator.getInstance();
	
	public static String translate(String key) {
		return translator.translate(key);
	}
	
	public static String translate(String key, Object... objects) {
		return translator.translate(key, objects);
	}
}
