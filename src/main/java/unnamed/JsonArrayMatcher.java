/*
 * Matches JSON elements whose type is ARRAY and hands back their element list.
 */
package unnamed;

import java.util.List;

final class JsonArrayMatcher extends ElementMatcher<JsonElement, List> {

    public boolean matches( JsonElement element ) {
        return JsonType.ARRAY == element.getType();
    }

    public String getDescription() {
        return "A short form array";
    }

    /**
     * Call this only after matches returned true for the same element.
     */
    public List getElements( JsonElement element ) {
        return element.getElements();
    }

    public String toString() {
        return "an array";
    }

}
