// Stand-in for the game's JSON string element (host, not part of this project).
package unnamed;

public class JsonStringElement extends JsonElement {

    private final String text;

    public JsonStringElement(String text) {
        this.text = text;
    }

    public JsonType getType() {
        return JsonType.STRING;
    }

    public String getText() {
        return this.text;
    }
}
