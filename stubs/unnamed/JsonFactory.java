// Stand-in for the game's JSON element factory (host, not part of this project).
package unnamed;

import java.util.Map;

public final class JsonFactory {

    private JsonFactory() {
    }

    public static JsonElement fromString(String json) {
        return null;
    }

    public static JsonContainer object(final Map members) {
        return new JsonContainer() {
            public JsonType getType() {
                return JsonType.OBJECT;
            }
        };
    }

    public static JsonStringElement string(String value) {
        return new JsonStringElement(value);
    }
}
