/*
 * Holds a raw string and creates a new string element from it through JsonFactory.string on each
 * call.
 */
package unnamed;

final class JsonString implements JsonElementBuilder {

    private final String value;

    JsonString( String value ) {
        this.value = value;
    }

    public JsonStringElement getNode() {
        return JsonFactory.string( value );
    }

    public JsonElement getElement() {
        return getNode();
    }

}
