/*
 * The seven kinds of JSON value; copyValues returns a copied array of them.
 */
package unnamed;

public enum JsonType {

    OBJECT,
    ARRAY,
    STRING,
    NUMBER,
    TRUE,
    FALSE,
    NULL;

    public static JsonType[] copyValues() {
        return (JsonType[]) values().clone();
    }

}
