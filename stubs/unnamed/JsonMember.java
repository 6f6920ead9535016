// Stand-in for the game's JSON object member (host, not part of this project).
package unnamed;

public class JsonMember {

    private final String name;
    private final JsonElement value;

    public JsonMember(String name, JsonElement value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public JsonElement getValue() {
        return this.value;
    }
}
