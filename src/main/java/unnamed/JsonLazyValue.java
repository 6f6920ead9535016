/*
 * Parses the given JSON text once, in the constructor, and returns that same element every time.
 */
package unnamed;

final class JsonLazyValue implements JsonElementBuilder {

    private final JsonElement value;

    JsonLazyValue( String json ) {
        value = JsonFactory.fromString( json );
    }

    public JsonElement getElement() {
        return value;
    }

}
