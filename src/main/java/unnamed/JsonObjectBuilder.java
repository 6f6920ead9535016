/*
 * Collects members in insertion order through chained addMember calls. build, and getElement
 * through it, wraps a new JsonObjectMap of those members on every call.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class JsonObjectBuilder implements JsonElementBuilder {

    final List members = new LinkedList();

    JsonObjectBuilder() {}

    /**
     * Returns this builder so that calls can be chained.
     */
    public JsonObjectBuilder addMember( JsonMember member ) {
        members.add( member );
        return this;
    }

    public JsonContainer build() {
        return JsonFactory.object( new JsonObjectMap( this ) );
    }

    public JsonElement getElement() {
        return build();
    }

}
